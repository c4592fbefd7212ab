// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl.
package androidx.compose.runtime.internal

class ComposableLambdaImpl(val key: Int, val tracked: Boolean, val fileName: String?) : ComposableLambda {
    var block: Any? = null
        private set

    /**
     * Only stores it; the library also invalidates scopes.
     */
    fun update(block: Any) { this.block = block }
}
