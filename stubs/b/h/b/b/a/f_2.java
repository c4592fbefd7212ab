// Stand-in for the ads SDK's AdRequest under its shortened name, built from its Builder a; it
// holds the request internals j1 built from the builder's i1.
package b.h.b.b.a;

import b.h.b.b.h.a.i1;
import b.h.b.b.h.a.j1;

public class f_2 {
    /** Builder. */
    public static class a {
        final i1 values = new i1();

        public a() {
        }
    }

    public final j1 request;

    public f_2(a builder) {
        this.request = new j1(builder.values);
    }
}
