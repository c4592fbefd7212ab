// Stand-in for Firestore's FieldPath: of(names...) makes one, internalPath its segments.
package com.google.firebase.firestore;

import java.util.List;

public final class FieldPath {
    public final List<String> internalPath;

    private FieldPath(List<String> segments) {
        this.internalPath = segments;
    }

    public static FieldPath of(String... names) {
        if (names.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : names) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument. Field names must not be null or empty.");
            }
        }
        return new FieldPath(List.of(names));
    }
}
