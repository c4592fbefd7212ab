// Stands in for androidx.compose.runtime.ScopeUpdateScope: updateScope keeps the block that
// recomposes the scope.
package androidx.compose.runtime

class ScopeUpdateScope {
    var block: ((Composer, Int) -> Unit)? = null
        private set

    fun updateScope(block: (Composer, Int) -> Unit) { this.block = block }
}
