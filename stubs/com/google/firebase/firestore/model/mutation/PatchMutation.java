// Stand-in for Firestore's PatchMutation: for each path of the mask, sets the value the write holds
// for it, or removes the field when the write holds none.
package com.google.firebase.firestore.model.mutation;

import java.util.List;
import java.util.Map;

import b.h.e.w.g0.r0;
import com.google.firebase.firestore.model.ObjectValue;

public final class PatchMutation {
    public final String key;
    public final ObjectValue value;
    public final FieldMask mask;
    public final Precondition precondition;
    /** Field transforms; the callers' accumulators never hold any. */
    public final List<Object> transforms;

    public PatchMutation(String key, ObjectValue value, FieldMask mask, Precondition precondition, List<Object> transforms) {
        this.key = key;
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
        this.transforms = transforms;
    }

    /** Applies the patch to a document's fields. */
    public void applyTo(Map<String, Object> fields) {
        for (List<String> path : mask.paths) {
            if (value.has(path)) {
                ObjectValue.put(fields, path, r0.copy(value.get(path)));
            } else {
                ObjectValue.remove(fields, path);
            }
        }
    }
}
