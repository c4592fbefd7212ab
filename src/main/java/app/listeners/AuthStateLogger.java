/*
 * Stateless FirebaseAuth listener that only logs: on each auth state change it writes signed_in
 * with the current user's uid, or signed_out when no user is present.
 */
package app.listeners;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateLogger implements FirebaseAuth.AuthStateListener {
    /**
     * A single shared instance suffices because the listener keeps no state.
     */
    public final static AuthStateLogger instance = new AuthStateLogger();

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {



        Log.d("LoginActivity", firebaseAuth.getCurrentUser() != null ? Intrinsics.stringPlus("onAuthStateChanged:signed_in:", firebaseAuth.getCurrentUser().getUid()) : "onAuthStateChanged:signed_out");

    }
}
