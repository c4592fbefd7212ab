// Stand-in for Firebase Auth's UserInfo (one provider's data of a user): getPhotoUrl() is null
// when the provider has none.
package com.google.firebase.auth;

import android.net.Uri;

public class UserInfo {
    private final String providerId;
    private final Uri photo;

    public UserInfo(String providerId, Uri photo) {
        this.providerId = providerId;
        this.photo = photo;
    }

    public Uri getPhotoUrl() {
        return photo;
    }

    @Override
    public String toString() {
        return providerId + " " + photo;
    }
}
