// Stand-in for the ads SDK's reward item under its shortened name: a() the amount, b() the type.
package b.h.b.b.h.a;

public class xj implements b.h.b.b.a.e0.a {
    private final int amount;
    private final String type;

    public xj(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public int a() {
        return amount;
    }

    @Override
    public String b() {
        return type;
    }
}
