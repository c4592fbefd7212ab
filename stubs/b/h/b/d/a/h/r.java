// Stand-in for Play Core's task implementation under its shortened name: g() complete, h()
// successful, f() result; b(listener) adds a completion listener (main looper), c(executor,
// listener) a failure listener. It completes once (setResult / setException) and keeps its state in
// a Play services task (b.h.b.b.m.d0), which runs each listener, at once when added after completion.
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

    public boolean g() {
        return state.isComplete();
    }

    public boolean h() {
        return state.isSuccessful();
    }

    public T f() {
        return state.getResult();
    }

    public r<T> b(a listener) {
        state.addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> listener.a(this));
        return this;
    }

    public r<T> c(Executor executor, b_2 listener) {
        state.addOnFailureListener(executor, listener::b);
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
