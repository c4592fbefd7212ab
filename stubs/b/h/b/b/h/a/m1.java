// Stand-in for the ads SDK's deferred status report under its shortened name: a Runnable that
// gives one listener the settings manager's status h.
package b.h.b.b.h.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class m1 implements Runnable {
    private final q1 manager;
    private final OnInitializationCompleteListener listener;

    public m1(q1 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
