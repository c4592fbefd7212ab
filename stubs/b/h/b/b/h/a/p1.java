// Stand-in for the ads SDK's initialisation callback under its shortened name: a() marks the
// settings manager initialised and gives every waiting listener (q1.b_4) its status.
package b.h.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class p1 {
    private final q1 manager;

    public p1(q1 manager) {
        this.manager = manager;
    }

    public void a() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (manager.c) {
            manager.e = false;
            manager.f = true;
            waiting = new ArrayList<>(manager.b_4);
            manager.b_4.clear();
        }
        InitializationStatus status = manager.c();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }
}
