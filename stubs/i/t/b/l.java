// Stand-in for kotlin.jvm.functions.Function1 under its shortened name: m is its invoke, so an
// instance passes wherever a Kotlin (T) -> R passes.
package i.t.b;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    Object m(Object value);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P value) {
        return (R) m(value);
    }
}
