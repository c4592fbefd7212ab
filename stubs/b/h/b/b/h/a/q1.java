// Stand-in for the ads SDK's settings manager under its shortened name: a() the instance; c its
// lock, e initialising, f initialised, b_4 listeners waiting for initialisation, h a status kept
// for a deferred report; d(context) makes the settings service d (Z2 sets the initialisation
// callback, G1 the adapter creator, c() initialises: the callback runs on the main looper, S2
// opens nothing); c() the current status, b() the SDK version.
package b.h.b.b.h.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public class q1 {
    /** The settings service. */
    public static final class Settings {
        private final Context context;
        private p1 callback;
        private gd adapterCreator;

        Settings(Context context) {
            this.context = context;
        }

        public void Z2(p1 callback) throws RemoteException {
            this.callback = callback;
        }

        public void G1(gd adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void c() throws RemoteException {
            p1 current = callback;
            if (current != null) {
                bn.a.post(current::a);
            }
        }

        public void S2(String adUnitId, ObjectWrapper wrappedContext) throws RemoteException {
        }
    }

    private static q1 instance;

    public final Object c = new Object();
    public boolean e;
    public boolean f;
    public final ArrayList<OnInitializationCompleteListener> b_4 = new ArrayList<>();
    public Settings d;
    public InitializationStatus h;

    public static synchronized q1 a() {
        if (instance == null) {
            instance = new q1();
        }
        return instance;
    }

    public void d(Context context) {
        if (d == null) {
            d = new Settings(context.getApplicationContext());
        }
    }

    public InitializationStatus c() {
        return new n1(this);
    }

    public String b() {
        return "1.0.0";
    }
}
