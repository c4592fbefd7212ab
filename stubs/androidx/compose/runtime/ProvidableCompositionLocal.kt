// Stands in for androidx.compose.runtime.ProvidableCompositionLocal.
package androidx.compose.runtime

abstract class ProvidableCompositionLocal<T> {
    abstract val defaultValue: T
}
