// Stand-in for the ads SDK's RewardedInterstitialAdLoadCallback under its shortened name:
// a(error) the load failed, b(ad) the loaded ad.
package b.h.b.b.a.f0;

import b.h.b.b.a.l;

public abstract class b_2 {
    public void a(l loadAdError) {
    }

    public void b(Object ad) {
    }
}
