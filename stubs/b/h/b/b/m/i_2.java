// Stand-in for Play services' Task under its shortened name: q isSuccessful, m getResult,
// l getException, f / d add success / failure listeners on the main thread, i continues with a
// continuation. d0 is the one implementation.
package b.h.b.b.m;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public abstract class i_2<T> extends Task<T> {
    public abstract boolean q();

    public abstract T m();

    public abstract Exception l();

    public abstract i_2<T> f(f_2<? super T> listener);

    public abstract i_2<T> d(e listener);

    public abstract <R> i_2<R> i(Executor executor, a<T, R> continuation);
}
