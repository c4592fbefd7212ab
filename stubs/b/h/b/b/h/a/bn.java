// Stand-in for the ads SDK's main-thread handler holder under its shortened name: a.
package b.h.b.b.h.a;

import android.os.Handler;
import android.os.Looper;

public final class bn {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private bn() {
    }
}
