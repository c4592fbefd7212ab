// Stand-in for the ads SDK's rewarded-interstitial load-callback wrapper under its shortened name:
// tells the app's load callback about the ad the service loaded, or the error.
package b.h.b.b.h.a;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class ek {
    private final RewardedInterstitialAdLoadCallback loadCallback;
    private final gk ad;

    public ek(RewardedInterstitialAdLoadCallback loadCallback, gk ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    void onLoaded() {
        loadCallback.onAdLoaded(ad);
    }

    void onFailed(LoadAdError error) {
        loadCallback.onAdFailedToLoad(error);
    }
}
