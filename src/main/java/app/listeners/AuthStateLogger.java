package app.listeners;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateLogger implements FirebaseAuth.a {
    public final static AuthStateLogger instance = new AuthStateLogger();

    @Override
    public final void a(FirebaseAuth firebaseAuth) {



        Log.d("LoginActivity", firebaseAuth.f != null ? Intrinsics.stringPlus("onAuthStateChanged:signed_in:", firebaseAuth.f.N()) : "onAuthStateChanged:signed_out");

    }
}
