package app.listeners;

import android.util.Log;

import b.h.b.b.a.k_2;

import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainAdCallback extends k_2 {
    public final MainActivity activity;

    @Override
    public void a() {
        Log.i(this.activity.TAG, "onAdDismissedFullScreenContent");
    }

    @Override
    public void b(b.h.b.b.a.a adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.i(this.activity.TAG, "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void c() {
        Log.i(this.activity.TAG, "onAdShowedFullScreenContent");
    }

    public MainAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
