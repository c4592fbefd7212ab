// Stand-in for Play services' sign-in options extension under its shortened name: one extension,
// keyed by its type.
package b.h.b.b.b.a.f.d;

public class a {
    public final int type;

    public a(int type) {
        this.type = type;
    }
}
