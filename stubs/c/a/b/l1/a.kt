// Stands in for androidx.compose.runtime.internal.ComposableLambda.
package c.a.b.l1

interface a
