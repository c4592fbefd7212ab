// Stand-in for Firestore's void continuation under its shortened name: c passes a write's failure
// on and turns its success into a null result.
package b.h.e.w.l0;

import b.h.b.b.m.a;
import b.h.b.b.m.i_2;

public final class u implements a<Void, Void> {
    public static final u c = new u();

    @Override
    public Void a(i_2<Void> task) throws Exception {
        if (!task.q()) {
            throw task.l();
        }
        return null;
    }
}
