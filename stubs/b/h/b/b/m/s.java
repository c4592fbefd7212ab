// Stand-in for Play services' completion-listener entry: runs an on-complete listener on its
// executor once the task is done.
package b.h.b.b.m;

import java.util.concurrent.Executor;

public final class s implements d0.Entry {
    private final Executor executor;
    private d listener;

    public s(Executor executor, d listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run(i_2 task) {
        executor.execute(() -> {
            d current = listener;
            if (current != null) {
                current.a(task);
            }
        });
    }

    @Override
    public void cancel() {
        listener = null;
    }
}
