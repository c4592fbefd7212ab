// Stands in for androidx.compose.runtime.SnapshotMutationPolicy: a is its equivalent(a, b).
package c.a.b

fun interface d1<T> {
    fun a(a: T, b: T): Boolean
}
