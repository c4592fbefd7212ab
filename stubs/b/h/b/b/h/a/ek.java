// Stand-in for the ads SDK's rewarded-interstitial load-callback wrapper under its shortened name:
// tells the app's load callback about the ad the service loaded, or the error.
package b.h.b.b.h.a;

import b.h.b.b.a.f0.b_2;
import b.h.b.b.a.l;

public class ek {
    private final b_2 loadCallback;
    private final gk ad;

    public ek(b_2 loadCallback, gk ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    void onLoaded() {
        loadCallback.b(ad);
    }

    void onFailed(l error) {
        loadCallback.a(error);
    }
}
