// Stand-in for Play services' Auth API entry: GOOGLE_SIGN_IN_API the Google sign-in API, b_4 its
// client key.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api.ClientKey b_4 = new Api.ClientKey();
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API", b_4);

    private Auth() {
    }
}
