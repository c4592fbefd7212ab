// Stands in for androidx.compose.runtime.ProvidedValue: a composition local and the value given it.
package androidx.compose.runtime

class ProvidedValue<T>(val local: ProvidableCompositionLocal<T>, val value: T)
