// Stands in for androidx.compose.runtime.ProvidableCompositionLocal.
package c.a.b

abstract class k0<T> {
    abstract val defaultValue: T
}
