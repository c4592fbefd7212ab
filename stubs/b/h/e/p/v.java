// Stand-in for Firebase Auth's Google credential under its shortened name: made from a Google
// id token (and an access token, unused here).
package b.h.e.p;

public class v {
    public final String idToken;
    public final String accessToken;

    public v(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
