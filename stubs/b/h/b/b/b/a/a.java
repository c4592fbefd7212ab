// Stand-in for Play services' Auth API entry under its shortened name: f the Google sign-in API,
// b_4 its client key.
package b.h.b.b.b.a;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class a {
    public static final Api.ClientKey b_4 = new Api.ClientKey();
    public static final Api<GoogleSignInOptions> f = new Api<>("Auth.GOOGLE_SIGN_IN_API", b_4);

    private a() {
    }
}
