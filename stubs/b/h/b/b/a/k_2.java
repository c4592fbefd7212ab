// Stand-in for the ads SDK's FullScreenContentCallback under its shortened name: a dismissed,
// b failed to show, c showed. Each does nothing unless overridden.
package b.h.b.b.a;

public abstract class k_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
