// Stands in for androidx.compose.runtime.MonotonicFrameClock; d0.a.i is its coroutine-context key.
package c.a.b

import kotlin.coroutines.CoroutineContext

interface d0 : CoroutineContext.Element {
    companion object a {
        val i: CoroutineContext.Key<d0> = object : CoroutineContext.Key<d0> {}
    }
}
