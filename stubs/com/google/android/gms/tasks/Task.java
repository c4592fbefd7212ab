// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): the real-name members;
// b.h.b.b.m.i_2 adds the shortened ones and b.h.b.b.m.d0 implements both.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, b.h.b.b.m.f_2<? super T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);

    public abstract Task<T> addOnFailureListener(Executor executor, b.h.b.b.m.e listener);

    public abstract Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);
}
