// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

/** The image loader: one per process, giving a request manager per context. */
public class Glide {
    private static Glide instance;

    private final Context applicationContext;

    private Glide(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    private static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }
}
