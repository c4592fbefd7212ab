// Stand-in for Play services' OnSuccessListener; b.h.b.b.m.f_2 is the same listener shortened.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> extends b.h.b.b.m.f_2<T> {
    void onSuccess(T result);

    @Override
    default void a(T result) {
        onSuccess(result);
    }
}
