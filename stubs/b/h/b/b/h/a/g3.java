// Stand-in for the ads SDK's flags under their shortened name: a(context) readies them for the
// context, Y2 the flag that says whether adapter initialisation is available (default true).
package b.h.b.b.h.a;

import android.content.Context;

public class g3 {
    public static final g3 Y2 = new g3("ads:adapter_initialization:enabled", true);

    private static volatile boolean ready;

    public final String key;
    public final boolean defaultValue;

    public g3(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        ready = true;
    }

    static boolean isReady() {
        return ready;
    }
}
