// Stands in for androidx.compose.runtime.RecomposeScopeImpl: b is its anchor, b() whether it is
// valid (holds one).
package c.a.b

class n0(var b: c_2? = null) : m0 {
    fun b(): Boolean = b != null
}
