// Stand-in for Firebase Auth's FirebaseUser: the uid, display name, email and provider data.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

/**
 * A concrete class built from fixed values, unlike Firebase's FirebaseUser, which is abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String name;
    private final String email;
    private final List<UserInfo> providerData;

    public FirebaseUser(String uid, String name, String email, List<UserInfo> providerData) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.providerData = Collections.unmodifiableList(providerData);
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public List<UserInfo> getProviderData() {
        return providerData;
    }

    @Override
    public String toString() {
        return "user " + uid + " " + name + " " + email;
    }
}
