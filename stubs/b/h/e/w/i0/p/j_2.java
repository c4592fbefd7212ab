// Stand-in for Firestore's patch mutation under its shortened name: for each path of the mask, sets
// the value the write holds for it, or removes the field when the write holds none.
package b.h.e.w.i0.p;

import java.util.List;
import java.util.Map;

import b.h.e.w.g0.r0;
import b.h.e.w.i0.l;

public final class j_2 {
    public final String key;
    public final l value;
    public final c_2 mask;
    public final k_2 precondition;
    /** Field transforms; the callers' accumulators never hold any. */
    public final List<Object> transforms;

    public j_2(String key, l value, c_2 mask, k_2 precondition, List<Object> transforms) {
        this.key = key;
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
        this.transforms = transforms;
    }

    /** Applies the patch to a document's fields. */
    public void a(Map<String, Object> fields) {
        for (List<String> path : mask.paths) {
            if (value.has(path)) {
                l.put(fields, path, r0.copy(value.get(path)));
            } else {
                l.remove(fields, path);
            }
        }
    }
}
