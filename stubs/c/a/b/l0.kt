// Stands in for androidx.compose.runtime.ProvidedValue: a composition local and the value given it.
package c.a.b

class l0<T>(val local: k0<T>, val value: T)
