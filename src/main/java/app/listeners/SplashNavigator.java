/*
 * Runnable that calls navigateToMain on the SplashActivity it holds, so that navigation can be
 * scheduled for later; run fails fast on a null activity.
 */
package app.listeners;

import com.bravavia.sylatix.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "");
        splashActivity.navigateToMain();
    }

    public SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
