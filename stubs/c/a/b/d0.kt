// Stands in for androidx.compose.runtime.MonotonicFrameClock; d0.a.i is its coroutine-context key.
package c.a.b

import i.r.f_2.b_2
import kotlin.coroutines.CoroutineContext

interface d0 : CoroutineContext.Element {
    companion object a {
        val i: b_2<d0> = object : b_2<d0> {}
    }
}
