// Stand-in for the ads SDK's client singleton under its shortened name: a the instance, g its flag
// reader (g.a(flag) the flag's value; with no remote configuration here every flag has its default).
package b.h.b.b.h.a;

public class yt2 {
    /** Reads flag values. */
    public static final class Flags {
        public boolean a(g3 flag) {
            if (!g3.isReady()) {
                throw new IllegalStateException("Flags were read before they were initialized.");
            }
            return flag.defaultValue;
        }
    }

    public static final yt2 a = new yt2();

    public final Flags g = new Flags();
}
