/*
 * Failure listener for the splash screen that logs the exception message under the activity's
 * screenName and then calls navigateToMain, so a failed read still moves the user past the splash
 * screen.
 */
package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.activities.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class SplashErrorHandler implements OnFailureListener {
    public final SplashActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "");
        Intrinsics.checkNotNullParameter(exception, "");
        Log.d(splashActivity.screenName, String.valueOf(exception.getMessage()));
        splashActivity.navigateToMain();
    }

    public SplashErrorHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
