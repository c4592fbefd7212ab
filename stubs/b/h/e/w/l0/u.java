// Stand-in for Firestore's void continuation under its shortened name: c passes a write's failure
// on and turns its success into a null result.
package b.h.e.w.l0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class u implements Continuation<Void, Void> {
    public static final u c = new u();

    @Override
    public Void then(Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    }
}
