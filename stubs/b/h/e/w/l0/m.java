// Stand-in for Firestore's executors under their shortened name: b_4 runs a task on the calling thread.
package b.h.e.w.l0;

import java.util.concurrent.Executor;

public final class m {
    public static final Executor b_4 = Runnable::run;

    private m() {
    }
}
