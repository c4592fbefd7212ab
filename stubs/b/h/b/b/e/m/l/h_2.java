// Stand-in for Play services' LifecycleActivity under its shortened name: the activity an API
// client is tied to.
package b.h.b.b.e.m.l;

import android.app.Activity;

public class h_2 {
    public final Activity activity;

    public h_2(Activity activity) {
        this.activity = activity;
    }
}
