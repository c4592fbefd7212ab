// Stand-in for Firestore's QuerySnapshot under its shortened name; it is the one query result,
// com.google.firebase.firestore.QuerySnapshot holds its members (f is toObjects).
package b.h.e.w;

import java.util.List;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class y extends QuerySnapshot {
    public y(List<? extends DocumentSnapshot> documents) {
        super(documents);
    }
}
