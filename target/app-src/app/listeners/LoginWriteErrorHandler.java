package app.listeners;

import android.util.Log;

import b.h.b.b.m.e;

import com.bravavia.sylatix.activities.LoginActivity;

import i.t.c.j_2;

public final class LoginWriteErrorHandler implements e {
    public final LoginActivity activity;

    @Override
    public final void b(Exception exception) {
        LoginActivity loginActivity = this.activity;
        j_2.e(loginActivity, "");
        j_2.e(exception, "");
        Log.w("LoginActivity", "Error writing document", exception);
        loginActivity.showErrorState();
    }

    public LoginWriteErrorHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
