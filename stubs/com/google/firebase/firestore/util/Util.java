// Stand-in for Firestore's Util: voidErrorTransformer() passes a write's failure on and turns its
// success into a null result.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;

public final class Util {
    private static final Continuation<Void, Void> VOID_ERROR_TRANSFORMER = task -> {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    };

    private Util() {
    }

    public static Continuation<Void, Void> voidErrorTransformer() {
        return VOID_ERROR_TRANSFORMER;
    }
}
