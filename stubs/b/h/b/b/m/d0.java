// Stand-in for Play services' task implementation: completes once with a result or an exception
// and runs each listener on its executor, at once when it is added after completion.
// b_4 is the listener queue and w() flushes it; a.l(activity).m(entry) drops an entry when its
// activity is destroyed.
package b.h.b.b.m;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class d0<T> extends Task<T> {
    /** A listener waiting for the task to finish. */
    public interface Entry {
        void run(Task task);

        default void cancel() {
        }
    }

    /** The listeners of one task, run in the order they were added. */
    public final class Queue {
        private final List<Entry> entries = new ArrayList<>();

        public void b(Entry entry) {
            synchronized (lock) {
                entries.add(entry);
            }
        }

        void flush() {
            List<Entry> ready;
            synchronized (lock) {
                if (!complete) {
                    return;
                }
                ready = new ArrayList<>(entries);
                entries.clear();
            }
            for (Entry entry : ready) {
                entry.run(d0.this);
            }
        }
    }

    /** Ties listener entries to an activity: they are cancelled when it is destroyed. */
    public static final class a {
        private final List<Entry> entries = new ArrayList<>();

        public static a l(Activity activity) {
            a holder = new a();
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity other, Bundle state) { }
                @Override public void onActivityStarted(Activity other) { }
                @Override public void onActivityResumed(Activity other) { }
                @Override public void onActivityPaused(Activity other) { }
                @Override public void onActivityStopped(Activity other) { }
                @Override public void onActivitySaveInstanceState(Activity other, Bundle state) { }

                @Override
                public void onActivityDestroyed(Activity other) {
                    if (other == activity) {
                        for (Entry entry : holder.entries) {
                            entry.cancel();
                        }
                        other.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
            return holder;
        }

        public void m(Entry entry) {
            entries.add(entry);
        }
    }

    private final Object lock = new Object();
    public final Queue b_4 = new Queue();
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
        w();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        w();
    }

    public void w() {
        b_4.flush();
    }

    private Task<T> add(Entry entry) {
        b_4.b(entry);
        w();
        return this;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /**
     * Always false here, because nothing in this stub can cancel a task; a Play services task
     * reports true once it has been cancelled, for example through a CancellationToken.
     */
    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task's exception is wrapped in a plain RuntimeException here, whereas
                // Play services throws its RuntimeExecutionException, a RuntimeException subclass,
                // so code that catches that type will not catch this one.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return add(task -> executor.execute(() -> {
            if (task.isSuccessful()) {
                listener.onSuccess(result);
            }
        }));
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(task -> executor.execute(() -> {
            if (!task.isSuccessful()) {
                listener.onFailure(exception);
            }
        }));
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return add(new s(executor, listener));
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        d0<R> next = new d0<>();
        add(task -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception error) {
                next.setException(error);
            }
        }));
        return next;
    }
}
