// Stand-in for com.bumptech.glide.Glide under its shortened name b.d.a.b_2 (d is the shortened with(Context)).
package b.d.a;

import android.content.Context;

/** The image loader: one per process, giving a request manager per context. */
public class b_2 {
    private static b_2 instance;

    private final Context applicationContext;

    private b_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    private static synchronized b_2 get(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static i_2 d(Context context) {
        return new i_2(get(context), context);
    }
}
