// Stands in for androidx.compose.runtime.StaticProvidableCompositionLocal: its default value is
// made by the factory on first use.
package androidx.compose.runtime

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>() {
    override val defaultValue: T by lazy(defaultFactory)
}
