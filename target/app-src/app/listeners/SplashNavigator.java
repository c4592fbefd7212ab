package app.listeners;

import com.bravavia.sylatix.activities.SplashActivity;

import i.t.c.j_2;

public final class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        j_2.e(splashActivity, "");
        splashActivity.navigateToMain();
    }

    public SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
