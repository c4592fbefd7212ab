// Stand-in for Play Core's OnCompleteListener; b.h.b.d.a.h.a is the same listener shortened.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> extends b.h.b.d.a.h.a {
    void onComplete(Task<T> task);

    @Override
    @SuppressWarnings("unchecked")
    default void a(b.h.b.d.a.h.r task) {
        onComplete(task);
    }
}
