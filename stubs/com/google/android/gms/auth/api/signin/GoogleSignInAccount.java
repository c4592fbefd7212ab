// Stand-in for Play services' GoogleSignInAccount. An account is made with its
// id token, name, email and photo URI, travels in an Intent (Parcelable), and is kept by id token
// (forIdToken) so that a sign-in with that token gets the account's details.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleSignInAccount implements Parcelable {
    private static final Map<String, GoogleSignInAccount> BY_ID_TOKEN = new ConcurrentHashMap<>();

    private final String idToken;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    public GoogleSignInAccount(String idToken, String displayName, String email, Uri photoUrl) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        if (idToken != null) {
            BY_ID_TOKEN.put(idToken, this);
        }
    }

    /** The account that carries this id token, or null when none was made in this process. */
    public static GoogleSignInAccount forIdToken(String idToken) {
        return idToken == null ? null : BY_ID_TOKEN.get(idToken);
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(displayName);
        out.writeString(email);
        out.writeString(photoUrl == null ? null : photoUrl.toString());
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String idToken = in.readString();
            String name = in.readString();
            String mail = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(idToken, name, mail, photo == null ? null : Uri.parse(photo));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public String toString() {
        return "GoogleSignInAccount " + displayName + " " + email;
    }
}
