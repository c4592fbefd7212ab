// Stand-in for the ads SDK's rewarded interstitial ad under its shortened name, made for an ad
// unit: a_4 its ad service (Q0 loads: the load callback gets this ad on the main looper), b_4 its
// context. a(callback) sets the full-screen callback; b(activity, listener) shows it once: c()
// showed, then a reward only if pendingRewardAmount was set (test hook, null by default, used up
// by the show that grants it), then a() dismissed. A second show fails through b(error).
package b.h.b.b.h.a;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import b.h.b.b.a.k_2;
import b.h.b.b.a.o;

public class gk extends b.h.b.b.a.f0.a {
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
    private k_2 callback;
    private boolean shown;

    public gk(Context context, String adUnitId) {
        this.b_4 = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(k_2 callback) {
        this.callback = callback;
    }

    @Override
    public void b(Activity activity, o rewardListener) {
        k_2 current = callback;
        if (shown) {
            if (current != null) {
                current.b(new b.h.b.b.a.a(1, "The ad has already been shown.", "ads"));
            }
            return;
        }
        shown = true;
        if (current != null) {
            current.c();
        }
        Integer amount = takePendingReward();
        if (amount != null && rewardListener != null) {
            rewardListener.J(new xj(amount, "reward"));
        }
        if (current != null) {
            current.a();
        }
    }

    private static synchronized Integer takePendingReward() {
        Integer amount = pendingRewardAmount;
        pendingRewardAmount = null;
        return amount;
    }
}
