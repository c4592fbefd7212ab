// Stand-in for Firestore's DocumentSnapshot under its shortened name; it is the one snapshot object,
// com.google.firebase.firestore.DocumentSnapshot holds its members (e is toObject, c getData).
package b.h.e.w;

import java.util.Map;

import com.google.firebase.firestore.DocumentSnapshot;

public final class h_2 extends DocumentSnapshot {
    public h_2(String path, Map<String, Object> data) {
        super(path, data);
    }
}
