package app.listeners;

import android.util.Log;

import b.h.b.b.m.e;

import com.bravavia.sylatix.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorHandler implements e {
    public final LoginActivity activity;

    @Override
    public final void b(Exception exception) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "");
        Intrinsics.checkNotNullParameter(exception, "");
        Log.w("LoginActivity", "Error writing document", exception);
        loginActivity.showErrorState();
    }

    public LoginErrorHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
