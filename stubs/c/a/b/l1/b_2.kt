// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: c is update(block).
package c.a.b.l1

class b_2(val key: Int, val tracked: Boolean, val fileName: String?) : a {
    var block: Any? = null
        private set

    fun c(block: Any) { this.block = block }
}
