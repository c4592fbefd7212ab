/*
 * Runnable that finishes the LoginActivity it was built with, so the finish can be deferred to
 * whoever schedules it; run fails fast on a null activity.
 */
package app.listeners;

import com.bravavia.sylatix.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinisher implements Runnable {
    public final LoginActivity activity;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.activity, "");
        this.activity.finish();
    }

    public ActivityFinisher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
