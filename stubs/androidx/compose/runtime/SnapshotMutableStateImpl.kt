// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: holds its value and keeps it
// when the policy finds a new one equivalent.
package androidx.compose.runtime

class SnapshotMutableStateImpl<T>(value: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override var value: T = value
        set(v) { if (!policy.equivalent(field, v)) field = v }
}
