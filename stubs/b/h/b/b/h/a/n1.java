// Stand-in for the ads SDK's initialisation status under its shortened name, read from the
// settings manager q1: the SDK itself, READY once initialisation has completed.
package b.h.b.b.h.a;

import java.util.Collections;
import java.util.Map;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class n1 implements InitializationStatus {
    private final q1 manager;

    public n1(q1 manager) {
        this.manager = manager;
    }

    @Override
    public Map<String, String> getAdapterStatusMap() {
        boolean ready;
        synchronized (manager.c) {
            ready = manager.f;
        }
        return Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready ? "READY" : "NOT_READY");
    }

    @Override
    public String toString() {
        return String.valueOf(getAdapterStatusMap());
    }
}
