/*
 * Completion listener for Mobile Ads SDK initialization. It logs each adapter's entry from the
 * status map, then asks MainActivity to load a rewarded ad, so the ad request starts only after
 * initialization has finished.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        Log.d(activity.TAG, String.valueOf(status.getAdapterStatusMap().entrySet()));
        activity.loadRewardedAd();
    }

    public ConsentUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
