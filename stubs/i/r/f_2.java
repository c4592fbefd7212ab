// Stand-in for kotlin.coroutines.CoroutineContext under its shortened name; b_2 is its Key.
package i.r;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
    interface b_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
    }
}
