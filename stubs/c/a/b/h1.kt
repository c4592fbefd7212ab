// Stands in for androidx.compose.runtime.StaticProvidableCompositionLocal: its default value is
// made by the factory on first use.
package c.a.b

class h1<T>(defaultFactory: () -> T) : k0<T>() {
    override val defaultValue: T by lazy(defaultFactory)
}
