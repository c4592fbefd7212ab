// Stands in for androidx.compose.runtime.SnapshotMutationPolicy.
package androidx.compose.runtime

fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}
