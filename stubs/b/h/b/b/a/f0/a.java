// Stand-in for the ads SDK's RewardedInterstitialAd under its shortened name: a(callback) sets the
// full-screen callback, b(activity, rewardListener) shows the ad.
package b.h.b.b.a.f0;

import android.app.Activity;

import b.h.b.b.a.k_2;
import b.h.b.b.a.o;

public abstract class a {
    public abstract void a(k_2 callback);

    public abstract void b(Activity activity, o rewardListener);
}
