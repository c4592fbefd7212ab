// Stand-in for Play Core's task implementation under its shortened name. It completes once
// (setResult / setException) and keeps its state in a Play services task (b.h.b.b.m.d0), which runs
// each listener, at once when added after completion.
package b.h.b.d.a.h;

import java.util.concurrent.Executor;

import b.h.b.b.m.d0;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public class r<T> extends Task<T> {
    private final d0<T> state = new d0<>();

    public void setResult(T value) {
        state.setResult(value);
    }

    public void setException(Exception error) {
        state.setException(error);
    }

    @Override
    public boolean isComplete() {
        return state.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return state.isSuccessful();
    }

    @Override
    public T getResult() {
        return state.getResult();
    }

    /** Adds a completion listener; it runs on the main looper. */
    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        state.addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        state.addOnFailureListener(executor, listener::onFailure);
        return this;
    }
}
