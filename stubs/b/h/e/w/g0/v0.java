// Stand-in for Firestore's parse context of one field (u0.a() gives the root; the code never names
// its class): a(path) adds a field to the update mask, c(path) is the context of a child field.
package b.h.e.w.g0;

import java.util.ArrayList;
import java.util.List;

public final class v0 {
    private final u0 accumulator;
    public final List<String> path;

    v0(u0 accumulator, List<String> path) {
        this.accumulator = accumulator;
        this.path = path;
    }

    public void a(List<String> fieldPath) {
        accumulator.b_4.add(fieldPath);
    }

    public v0 c(List<String> fieldPath) {
        List<String> child = new ArrayList<>(path);
        child.addAll(fieldPath);
        return new v0(accumulator, child);
    }
}
