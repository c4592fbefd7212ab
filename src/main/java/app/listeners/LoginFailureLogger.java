/*
 * Failure listener bound to a LoginActivity that logs just the exception message at debug level,
 * then calls showSuccessState on the activity.
 */
package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.activities.LoginActivity;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFailureLogger implements OnFailureListener {
    public final LoginActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "");
        Intrinsics.checkNotNullParameter(exception, "");
        // A null message is written as the text null because of String.valueOf, so the log call
        // always gets a string.
        Log.d("LoginActivity", String.valueOf(exception.getMessage()));
        loginActivity.showSuccessState();
    }

    public LoginFailureLogger(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
