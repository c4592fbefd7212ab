package app.listeners;

import android.util.Log;

import b.h.b.b.a.x.b_2;
import b.h.b.b.a.x.c_2;

import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements c_2 {
    public final MainActivity activity;

    @Override
    public final void a(b_2 status) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        Log.d(activity.TAG, String.valueOf(status.a().entrySet()));
        activity.loadRewardedAd();
    }

    public ConsentUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
