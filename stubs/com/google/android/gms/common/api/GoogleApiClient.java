// Stand-in for Play services' GoogleApiClient: built by its Builder (i client id, j
// connection-failure listener, h the activity it is tied to); getContext() its context,
// getClient(key).E the options its sign-in client was built with. Nothing here connects to a
// service.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;

public class GoogleApiClient {
    /** Connection-failure listener. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    /** The client of one API within this API client; E its options. */
    public static final class Client {
        public final GoogleSignInOptions E;

        Client(GoogleSignInOptions options) {
            this.E = options;
        }
    }

    /** Builder. */
    public static final class Builder {
        private final Context context;
        private final Map<Api.ClientKey, Object> options = new HashMap<>();
        public int i = -1;
        public OnConnectionFailedListener j;
        public LifecycleActivity h;

        public Builder(Context context) {
            this.context = context;
        }

        public <O> Builder addApi(Api<O> api, O apiOptions) {
            options.put(api.key, apiOptions);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, options);
        }
    }

    private final Context context;
    private final Map<Api.ClientKey, Object> options;

    GoogleApiClient(Context context, Map<Api.ClientKey, Object> options) {
        this.context = context;
        this.options = new HashMap<>(options);
    }

    public Context getContext() {
        return context;
    }

    public Client getClient(Api.ClientKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("GoogleApiClient is not configured to use the API required for this call.");
        }
        return new Client((GoogleSignInOptions) options.get(key));
    }
}
