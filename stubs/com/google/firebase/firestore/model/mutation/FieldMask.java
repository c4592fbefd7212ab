// Stand-in for Firestore's FieldMask: the field paths a patch writes.
package com.google.firebase.firestore.model.mutation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FieldMask {
    public final Set<List<String>> paths;

    private FieldMask(Set<List<String>> paths) {
        this.paths = new LinkedHashSet<>(paths);
    }

    public static FieldMask fromSet(Set<List<String>> paths) {
        return new FieldMask(paths);
    }
}
