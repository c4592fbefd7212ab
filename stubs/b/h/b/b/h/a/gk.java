// Stand-in for the ads SDK's rewarded interstitial ad under its shortened name, made for an ad
// unit: a_4 its ad service (Q0 loads: the load callback gets this ad on the main looper), b_4 its
// context. setFullScreenContentCallback sets the full-screen callback; show(activity, listener)
// shows it once: showed, then a reward only if pendingRewardAmount was set (test hook, null by
// default, used up by the show that grants it), then dismissed. A second show fails to show.
package b.h.b.b.h.a;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class gk extends RewardedInterstitialAd {
    /** The ad service this ad loads through. */
    public final class Service {
        public void Q0(zs2.Request request, ek callback) throws RemoteException {
            bn.a.post(callback::onLoaded);
        }
    }

    /** Reward amount the next shown ad grants; null (the default) grants none. */
    public static volatile Integer pendingRewardAmount;

    public final Service a_4 = new Service();
    public final Context b_4;
    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    public gk(Context context, String adUnitId) {
        this.b_4 = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback current = callback;
        if (shown) {
            if (current != null) {
                current.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "ads"));
            }
            return;
        }
        shown = true;
        if (current != null) {
            current.onAdShowedFullScreenContent();
        }
        Integer amount = takePendingReward();
        if (amount != null && rewardListener != null) {
            rewardListener.onUserEarnedReward(new xj(amount, "reward"));
        }
        if (current != null) {
            current.onAdDismissedFullScreenContent();
        }
    }

    private static synchronized Integer takePendingReward() {
        Integer amount = pendingRewardAmount;
        pendingRewardAmount = null;
        return amount;
    }
}
