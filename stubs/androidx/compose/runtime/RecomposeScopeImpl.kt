// Stands in for androidx.compose.runtime.RecomposeScopeImpl: anchor is its anchor, valid whether it
// holds one.
package androidx.compose.runtime

class RecomposeScopeImpl(var anchor: Anchor? = null) : RecomposeScope {
    val valid: Boolean get() = anchor != null
}
