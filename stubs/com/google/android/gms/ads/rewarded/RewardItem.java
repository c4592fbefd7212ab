// Stand-in for the ads SDK's RewardItem: the amount and the type of a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
