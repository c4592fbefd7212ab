// Stand-in for Play services' Task (com.google.android.gms.tasks.Task); b.h.b.b.m.d0 implements it.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    /**
     * Only executor forms are declared; the library's Task also has
     * addOnCompleteListener(listener) and continueWith(continuation), which run on the main
     * thread.
     */
    public abstract Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);

    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);
}
