// Stands in for androidx.compose.runtime.internal.ComposableLambda.
package androidx.compose.runtime.internal

interface ComposableLambda
