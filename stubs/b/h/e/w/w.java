// Stand-in for Firestore's Query under its shortened name; com.google.firebase.firestore.Query holds
// its members under both names, and every query object is a w (the real-name builders return it too).
// a.ASCENDING is Query.Direction.ASCENDING.
package b.h.e.w;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

public class w extends Query {
    public w(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public w(Query base) {
        super(base);
    }

    /** Query.Direction under its shortened name. */
    public static final class a {
        public static final Query.Direction ASCENDING = Query.Direction.ASCENDING;

        private a() {
        }
    }
}
