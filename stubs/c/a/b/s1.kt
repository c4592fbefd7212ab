// Stands in for androidx.compose.runtime.ScopeUpdateScope: a is updateScope, keeping the block
// that recomposes the scope.
package c.a.b

class s1 {
    var block: ((f_2, Int) -> Unit)? = null
        private set

    fun a(block: (f_2, Int) -> Unit) { this.block = block }
}
