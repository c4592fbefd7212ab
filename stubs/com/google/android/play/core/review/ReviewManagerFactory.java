// Stand-in for Play Core's ReviewManagerFactory: create(context) makes the review manager (typed
// as its shortened class, which implements ReviewManager).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static b.h.b.d.a.f.c_2 create(Context context) {
        return new b.h.b.d.a.f.c_2(context);
    }
}
