// Stand-in for Play Core's OnFailureListener; b.h.b.d.a.h.b_2 is the same listener shortened.
package com.google.android.play.core.tasks;

public interface OnFailureListener extends b.h.b.d.a.h.b_2 {
    void onFailure(Exception exception);

    @Override
    default void b(Exception exception) {
        onFailure(exception);
    }
}
