// Stand-in for the ads SDK's RewardedInterstitialAdLoadCallback: onAdFailedToLoad(error) the load
// failed, onAdLoaded(ad) the loaded ad.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
