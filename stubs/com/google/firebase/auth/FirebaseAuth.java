// Stand-in for Firebase's FirebaseAuth: signed out at start; signInWithCredential signs in the user
// made from the Google account whose id token the credential carries (GoogleSignInAccount keeps them
// by id token) and returns a task completed on the main looper; signOut() signs out. d_3 holds the
// auth-state listeners, m.j the main-looper handler they run on.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import b.h.b.b.m.d0;
import b.h.e.p.y0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    /** Auth-state listener: called with the auth when the signed-in user changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** Holds the main-looper handler the listeners run on. */
    public static final class Handlers {
        public final Handler j = new Handler(Looper.getMainLooper());
    }

    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;
    public final List<AuthStateListener> d_3 = new CopyOnWriteArrayList<>();
    public final Handlers m = new Handlers();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in with a Google credential. The user is set at once; the task completes, and the
     * listeners hear of it, on the main looper. A credential without an id token fails.
     */
    public Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        d0<AuthResult> task = new d0<>();
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            m.j.post(() -> task.setException(
                    new IllegalArgumentException("The supplied auth credential has no id token.")));
            return task;
        }
        FirebaseUser user = userFor(credential.idToken);
        currentUser = user;
        m.j.post(() -> task.setResult(new AuthResult(user)));
        notifyListeners();
        return task;
    }

    /** Signs out. */
    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (AuthStateListener listener : d_3) {
            m.j.post(new y0(this, listener));
        }
    }

    private static FirebaseUser userFor(String idToken) {
        String uid = UUID.nameUUIDFromBytes(idToken.getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        GoogleSignInAccount account = GoogleSignInAccount.forIdToken(idToken);
        String name = account == null ? null : account.getDisplayName();
        String email = account == null ? null : account.getEmail();
        Uri photo = account == null ? null : account.getPhotoUrl();
        return new FirebaseUser(uid, name, email, Collections.singletonList(new UserInfo("google.com", photo)));
    }
}
