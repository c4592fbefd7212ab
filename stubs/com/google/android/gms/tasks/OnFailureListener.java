// Stand-in for Play services' OnFailureListener; b.h.b.b.m.e is the same listener shortened.
package com.google.android.gms.tasks;

public interface OnFailureListener extends b.h.b.b.m.e {
    void onFailure(Exception exception);

    @Override
    default void b(Exception exception) {
        onFailure(exception);
    }
}
