// Stand-in for Play services' GoogleApiClient under its shortened name: built by its Builder a
// (i client id, j connection-failure listener, h the activity it is tied to, a(api, options) adds
// an API, b() builds); l() its context, k(key).E the options its sign-in client was built with.
// c_2 is the connection-failure listener (i0). Nothing here connects to a service.
package b.h.b.b.e.m;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public class e {
    /** Connection-failure listener. */
    public interface c_2 {
        void i0(b.h.b.b.e.b_2 connectionResult);
    }

    /** The client of one API within this API client; E its options. */
    public static final class Client {
        public final GoogleSignInOptions E;

        Client(GoogleSignInOptions options) {
            this.E = options;
        }
    }

    /** Builder. */
    public static final class a {
        private final Context context;
        private final Map<Api.ClientKey, Object> options = new HashMap<>();
        public int i = -1;
        public c_2 j;
        public b.h.b.b.e.m.l.h_2 h;

        public a(Context context) {
            this.context = context;
        }

        public <O> a a(Api<O> api, O apiOptions) {
            options.put(api.key, apiOptions);
            return this;
        }

        public e b() {
            return new e(context, options);
        }
    }

    private final Context context;
    private final Map<Api.ClientKey, Object> options;

    e(Context context, Map<Api.ClientKey, Object> options) {
        this.context = context;
        this.options = new HashMap<>(options);
    }

    public Context l() {
        return context;
    }

    public Client k(Api.ClientKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("GoogleApiClient is not configured to use the API required for this call.");
        }
        return new Client((GoogleSignInOptions) options.get(key));
    }
}
