// Stand-in for Play Core's task implementation under its shortened name: completes once with a
// result or an exception (setResult / setException); g() complete, h() successful, f() result;
// b(listener) adds a completion listener (main looper), c(executor, listener) a failure listener.
// A listener added after completion runs at once on its executor.
package b.h.b.d.a.h;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public class r<T> extends Task<T> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flush();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flush();
    }

    private void flush() {
        List<Runnable> ready;
        synchronized (lock) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable entry : ready) {
            entry.run();
        }
    }

    private void add(Runnable entry) {
        synchronized (lock) {
            waiting.add(entry);
        }
        flush();
    }

    public boolean g() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean h() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public T f() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public r<T> b(a listener) {
        add(() -> TaskExecutors.MAIN_THREAD.execute(() -> listener.a(this)));
        return this;
    }

    public r<T> c(Executor executor, b_2 listener) {
        add(() -> executor.execute(() -> {
            if (!h()) {
                listener.b(exception);
            }
        }));
        return this;
    }

    @Override
    public boolean isComplete() {
        return g();
    }

    @Override
    public boolean isSuccessful() {
        return h();
    }

    @Override
    public T getResult() {
        return f();
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return b(listener);
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return c(executor, listener);
    }
}
