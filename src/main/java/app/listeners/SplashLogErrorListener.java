package app.listeners;

import android.util.Log;

import b.h.b.b.m.e;

import com.bravavia.sylatix.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLogErrorListener implements e {
    public final SplashActivity activity;

    @Override
    public final void b(Exception exception) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "");
        Intrinsics.checkNotNullParameter(exception, "");
        Log.d(splashActivity.screenName, String.valueOf(exception));
    }

    public SplashLogErrorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
