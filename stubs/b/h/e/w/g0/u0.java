// Stand-in for Firestore's parse accumulator under its shortened name: b_4 the field paths of the
// update mask, c the field transforms, a() the root parse context.
package b.h.e.w.g0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class u0 {
    public final int source;
    public final Set<List<String>> b_4 = new LinkedHashSet<>();
    public final List<Object> c = new ArrayList<>();

    public u0(int source) {
        this.source = source;
    }

    public v0 a() {
        return new v0(this, List.of());
    }
}
