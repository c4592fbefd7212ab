// Stand-in for Play Core's Task (a different class from Play services' Task); b.h.b.d.a.h.r is the
// implementation.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);
}
