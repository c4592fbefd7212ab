// Stands in for androidx.compose.runtime.MutableState.
package c.a.b

interface e0<T> {
    var value: T
}
