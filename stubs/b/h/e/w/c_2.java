// Stand-in for Firestore's CollectionReference under its shortened name; it is the one collection
// object, com.google.firebase.firestore.CollectionReference holds its members (k is document).
package b.h.e.w;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public final class c_2 extends CollectionReference {
    public c_2(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }
}
