// Stand-in for the ads SDK's deferred status report under its shortened name: a Runnable that
// gives one listener the settings manager's status h.
package b.h.b.b.h.a;

import b.h.b.b.a.x.c_2;

public class m1 implements Runnable {
    private final q1 manager;
    private final c_2 listener;

    public m1(q1 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
