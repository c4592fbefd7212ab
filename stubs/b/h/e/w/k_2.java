// Stand-in for Firestore's FieldPath under its shortened name: a(names...) is FieldPath.of, b_4 its
// segments.
package b.h.e.w;

import java.util.List;

public final class k_2 {
    public final List<String> b_4;

    private k_2(List<String> segments) {
        this.b_4 = segments;
    }

    public static k_2 a(String... names) {
        if (names.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : names) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument. Field names must not be null or empty.");
            }
        }
        return new k_2(List.of(names));
    }
}
