// Stand-in for Firestore's UserData: a ParseAccumulator gathers the field paths of an update mask
// (fieldMask) and the field transforms; rootContext() gives the ParseContext of the whole write.
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UserData {
    private UserData() {
    }

    public static final class ParseAccumulator {
        public final int source;
        public final Set<List<String>> fieldMask = new LinkedHashSet<>();
        public final List<Object> fieldTransforms = new ArrayList<>();

        public ParseAccumulator(int source) {
            this.source = source;
        }

        public ParseContext rootContext() {
            return new ParseContext(this, List.of());
        }
    }

    /** The parse context of one field: addToFieldMask adds a field to the update mask, childContext is the context of a child field. */
    public static final class ParseContext {
        private final ParseAccumulator accumulator;
        public final List<String> path;

        ParseContext(ParseAccumulator accumulator, List<String> path) {
            this.accumulator = accumulator;
            this.path = path;
        }

        public void addToFieldMask(List<String> fieldPath) {
            accumulator.fieldMask.add(fieldPath);
        }

        public ParseContext childContext(List<String> fieldPath) {
            List<String> child = new ArrayList<>(path);
            child.addAll(fieldPath);
            return new ParseContext(accumulator, child);
        }
    }
}
