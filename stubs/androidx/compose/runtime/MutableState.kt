// Stands in for androidx.compose.runtime.MutableState.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
