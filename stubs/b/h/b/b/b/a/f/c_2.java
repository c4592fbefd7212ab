// Stand-in for Play services' GoogleSignInResult under its shortened name: i the status, j the
// account (null unless the status is a success).
package b.h.b.b.b.a.f;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public final Status i;
    public final GoogleSignInAccount j;

    public c_2(GoogleSignInAccount account, Status status) {
        this.j = account;
        this.i = status;
    }

    @Override
    public String toString() {
        return "GoogleSignInResult " + i + " " + j;
    }
}
