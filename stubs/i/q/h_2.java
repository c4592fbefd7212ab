// Stand-in for kotlin.collections.CollectionsKt under its shortened name; hands on to kotlin-stdlib.
package i.q;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> n(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> r(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }
}
