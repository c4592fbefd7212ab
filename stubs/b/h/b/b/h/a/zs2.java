// Stand-in for the ads SDK's request-parcel factory under its shortened name: a (the instance).
// a(context, request) packs a request for the ad service.
package b.h.b.b.h.a;

import android.content.Context;

public class zs2 {
    /** A request as handed to the ad service. */
    public static final class Request {
        public final String packageName;
        public final j1 request;

        Request(String packageName, j1 request) {
            this.packageName = packageName;
            this.request = request;
        }
    }

    public static final zs2 a = new zs2();

    public Request a(Context context, j1 request) {
        return new Request(context.getPackageName(), request);
    }
}
