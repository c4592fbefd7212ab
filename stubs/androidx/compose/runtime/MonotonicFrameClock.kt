// Stands in for androidx.compose.runtime.MonotonicFrameClock; Key is its coroutine-context key.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

interface MonotonicFrameClock : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}
