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

import i.t.c.j_2;

import java.util.concurrent.Executor;

public final class SignInCompleteListener implements d {
    public final LoginActivity activity;

    @Override
    public final void a(i_2 task) {
        LoginActivity loginActivity = this.activity;
        j_2.e(loginActivity, "");
        j_2.e(task, "task");
        Log.d("LoginActivity", j_2.j("signInWithCredential:onComplete:", task.q()));

        if (task.q()) {
            FirebaseFirestore firestore = FirebaseFirestore.d();
            j_2.d(firestore, "getInstance()");
            e authResult = (e) task.m();
            j_2.c((Object) authResult);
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
        j_2.c(exception);
        Log.w("LoginActivity", j_2.j("signInWithCredential", exception.getMessage()));
        Exception exception2 = task.l();
        j_2.c(exception2);
        exception2.printStackTrace();

    }

    public SignInCompleteListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
