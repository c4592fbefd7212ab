// Stand-in for the ads SDK's reward item under its shortened name: the amount and the type.
package b.h.b.b.h.a;

import com.google.android.gms.ads.rewarded.RewardItem;

public class xj implements RewardItem {
    private final int amount;
    private final String type;

    public xj(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getType() {
        return type;
    }
}
