// Stands in for androidx.compose.runtime.RecomposeScope.
package c.a.b

interface m0
