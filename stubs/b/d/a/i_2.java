// Stand-in for com.bumptech.glide.RequestManager under its shortened name b.d.a.i_2 (j the loader, k the context).
package b.d.a;

import android.content.Context;

/** Starts image requests for one context. */
public class i_2 {
    public final b_2 j;
    public final Context k;

    public i_2(b_2 glide, Context context) {
        this.j = glide;
        this.k = context;
    }
}
