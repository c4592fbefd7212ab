// Stand-in for Play services' sign-in helper under its shortened name: b(context, options) makes
// the sign-in intent (action ACTION_SIGN_IN, no activity behind it: whoever starts it answers it),
// a(data) reads the result: the account put in the result data under EXTRA_SIGN_IN_ACCOUNT gives a
// success, no account a failure (sign-in cancelled).
package b.h.b.b.b.a.f.d;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class g_2 {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Result-data extra holding the signed-in GoogleSignInAccount (a Parcelable). */
    public static final String EXTRA_SIGN_IN_ACCOUNT = "googleSignInAccount";
    /** Sign-in intent extra holding the server client id the options asked an id token for. */
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";

    private g_2() {
    }

    public static Intent b(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SERVER_CLIENT_ID, options.v);
        return intent;
    }

    @SuppressWarnings("deprecation")
    public static GoogleSignInResult a(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getParcelableExtra(EXTRA_SIGN_IN_ACCOUNT);
        if (account == null) {
            return new GoogleSignInResult(null, new Status(Status.SIGN_IN_CANCELLED));
        }
        return new GoogleSignInResult(account, new Status(Status.SUCCESS));
    }
}
