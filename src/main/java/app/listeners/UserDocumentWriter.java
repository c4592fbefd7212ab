package app.listeners;

import android.util.Log;

import b.h.b.b.m.d0;
import b.h.b.b.m.f_2;
import b.h.b.b.m.i_2;
import b.h.b.b.m.k_2;
import b.h.e.p.s;
import b.h.e.w.h_2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.activities.LoginActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class UserDocumentWriter implements f_2 {
    public final FirebaseFirestore firestore;
    public final s user;
    public final LoginActivity activity;

    @Override
    public final void a(Object obj) {

        FirebaseFirestore firebaseFirestore = this.firestore;
        s user = this.user;
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(firebaseFirestore, "");
        Intrinsics.checkNotNullParameter(activity, "");

        i_2<h_2> c = firebaseFirestore.b("users/" + user.N()).c();
        LoginFavoritesListener loginFavoritesListener = new LoginFavoritesListener(activity);
        d0 pendingTask = (d0) c;
        Executor executor = k_2.a;
        pendingTask.g(executor, loginFavoritesListener);
        pendingTask.e(executor, new LoginFailureLogger(activity));
        Log.d("LoginActivity", "DocumentSnapshot successfully written!");
    }

    public UserDocumentWriter(FirebaseFirestore firebaseFirestore, s sVar, LoginActivity loginActivity) {
        this.firestore = firebaseFirestore;
        this.user = sVar;
        this.activity = loginActivity;
    }
}
