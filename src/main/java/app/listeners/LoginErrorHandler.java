/*
 * Failure listener bound to a LoginActivity. It logs the exception, with its stack trace, as an
 * error writing a document, then calls the activity's showErrorState so the failure shows on
 * screen.
 */
package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.activities.LoginActivity;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorHandler implements OnFailureListener {
    public final LoginActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "");
        // Both checks throw if the activity or the exception is null, before anything is logged.
        Intrinsics.checkNotNullParameter(exception, "");
        Log.w("LoginActivity", "Error writing document", exception);
        loginActivity.showErrorState();
    }

    public LoginErrorHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
