// Stand-in for the ads SDK's RewardItem under its shortened name: a() the amount, b() the type.
package b.h.b.b.a.e0;

public interface a {
    int a();

    String b();
}
