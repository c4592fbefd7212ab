// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: holds its value and keeps it
// when the policy finds a new one equivalent.
package c.a.b

class h0<T>(value: T, private val policy: d1<T>) : e0<T> {
    override var value: T = value
        set(v) { if (!policy.a(field, v)) field = v }
}
