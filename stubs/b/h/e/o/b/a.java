// Stand-in for Firebase Analytics' shared-instance holder under its shortened name: a is the
// instance (null until made) and b the lock it is made under.
package b.h.e.o.b;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a() {
    }
}
