// Stand-in for Firebase Auth's GoogleAuthCredential: made from a Google id token (and an access
// token, unused here).
package com.google.firebase.auth;

public class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
