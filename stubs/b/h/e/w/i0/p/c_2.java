// Stand-in for Firestore's field mask under its shortened name: the field paths a patch writes.
package b.h.e.w.i0.p;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class c_2 {
    public final Set<List<String>> paths;

    public c_2(Set<List<String>> paths) {
        this.paths = new LinkedHashSet<>(paths);
    }
}
