/*
 * Full-screen ad callback for MainActivity that logs under the activity's TAG when an ad is shown,
 * dismissed or fails to show. It does nothing else, so none of these events changes app state from
 * here.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i(this.activity.TAG, "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The adError is checked for null but its details are not logged; only the event name is
        // written.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.i(this.activity.TAG, "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i(this.activity.TAG, "onAdShowedFullScreenContent");
    }

    public MainAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
