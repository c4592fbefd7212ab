// Stand-in for the ads SDK's one-time context initialiser under its shortened name: a the shared
// instance (made by the caller), a(context, appId) keeps the application context.
package b.h.b.b.h.a;

import android.content.Context;

public class cd {
    public static cd a;

    private Context context;

    public void a(Context context, String appId) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
