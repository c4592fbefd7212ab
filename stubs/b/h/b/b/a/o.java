// Stand-in for the ads SDK's OnUserEarnedRewardListener under its shortened name: J(rewardItem).
package b.h.b.b.a;

public interface o {
    void J(b.h.b.b.a.e0.a rewardItem);
}
