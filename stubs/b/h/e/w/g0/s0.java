// Stand-in for Firestore's client (FirebaseFirestore.h; the code never names its class): c(mutations)
// applies the writes to the store at once and returns the finished task.
package b.h.e.w.g0;

import java.util.List;

import b.h.e.w.i0.p.j_2;

import com.google.android.gms.tasks.Task;

public final class s0 {
    public Task<Void> c(List<j_2> mutations) {
        return r0.run(() -> {
            r0.commit(mutations);
            return null;
        });
    }
}
