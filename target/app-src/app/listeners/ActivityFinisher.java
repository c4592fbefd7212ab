package app.listeners;

import com.bravavia.sylatix.activities.LoginActivity;

import i.t.c.j_2;

public final class ActivityFinisher implements Runnable {
    public final LoginActivity activity;

    @Override
    public final void run() {
        j_2.e(this.activity, "");
        this.activity.finish();
    }

    public ActivityFinisher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
