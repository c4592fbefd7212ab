// Stand-in for Play services' OnCompleteListener; b.h.b.b.m.d is the same listener shortened.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> extends b.h.b.b.m.d {
    void onComplete(Task<T> task);

    @Override
    @SuppressWarnings("unchecked")
    default void a(b.h.b.b.m.i_2 task) {
        onComplete(task);
    }
}
