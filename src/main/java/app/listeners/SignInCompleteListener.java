package app.listeners;

import android.util.Log;

import b.h.b.b.m.d;
import b.h.b.b.m.d0;
import b.h.b.b.m.i_2;
import b.h.b.b.m.k_2;
import b.h.e.p.e;
import b.h.e.p.s;
import b.h.e.w.h_2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.activities.LoginActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCompleteListener implements d {
    public final LoginActivity activity;

    @Override
    public final void a(i_2 task) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "");
        Intrinsics.checkNotNullParameter(task, "task");
        Log.d("LoginActivity", Intrinsics.stringPlus("signInWithCredential:onComplete:", task.q()));

        if (task.q()) {
            FirebaseFirestore firestore = FirebaseFirestore.d();
            Intrinsics.checkNotNullExpressionValue(firestore, "getInstance()");
            e authResult = (e) task.m();
            Intrinsics.checkNotNull((Object) authResult);
            s user = authResult.u();
            if (user != null) {

                i_2<h_2> c = firestore.a("users").k(user.N()).c();
                UserSetupListener userSetupListener = new UserSetupListener(user, loginActivity, firestore);
                d0 pendingTask = (d0) c;
                Executor executor = k_2.a;
                pendingTask.g(executor, userSetupListener);
                pendingTask.e(executor, DocumentWriteErrorLogger.instance);
                return;
            }
            return;
        }
        loginActivity.showErrorState();
        Exception exception = task.l();
        Intrinsics.checkNotNull(exception);
        Log.w("LoginActivity", Intrinsics.stringPlus("signInWithCredential", exception.getMessage()));
        Exception exception2 = task.l();
        Intrinsics.checkNotNull(exception2);
        exception2.printStackTrace();

    }

    public SignInCompleteListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
