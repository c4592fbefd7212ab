// Stand-in for Play Core's ReviewManagerFactory: create(context) makes the review manager.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new b.h.b.d.a.f.c_2(context);
    }
}
