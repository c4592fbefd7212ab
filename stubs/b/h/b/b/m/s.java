// Stand-in for Play services' completion-listener entry: runs an on-complete listener on its
// executor once the task is done.
package b.h.b.b.m;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class s implements d0.Entry {
    private final Executor executor;
    private OnCompleteListener listener;

    public s(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run(Task task) {
        executor.execute(() -> {
            OnCompleteListener current = listener;
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    @Override
    public void cancel() {
        listener = null;
    }
}
