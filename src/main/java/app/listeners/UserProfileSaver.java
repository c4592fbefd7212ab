/*
 * Success listener for LoginActivity whose incoming result is not used. It reads the users
 * document for the stored user's uid. The snapshot goes to FavoritesRestoreListener and failures
 * go to LoginFailureHandler, both on the main thread, and it logs a written-successfully message.
 * All three objects share the one activity reference.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.activities.LoginActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileSaver implements OnSuccessListener {
    public final FirebaseFirestore firestore;
    public final FirebaseUser user;
    public final LoginActivity activity;

    @Override
    public final void onSuccess(Object obj) {

        FirebaseFirestore firebaseFirestore = this.firestore;
        FirebaseUser user = this.user;
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(firebaseFirestore, "");
        // The user field is left unchecked; if it is null, getUid below throws and no read is
        // started.
        Intrinsics.checkNotNullParameter(activity, "");

        // The path is the users collection plus the uid; for uid abc123 this gives users/abc123,
        // the same document the sign-in step reads.
        Task<DocumentSnapshot> userTask = firebaseFirestore.document("users/" + user.getUid()).get();
        FavoritesRestoreListener favoritesRestoreListener = new FavoritesRestoreListener(activity);
        Executor executor = TaskExecutors.MAIN_THREAD;
        userTask.addOnSuccessListener(executor, favoritesRestoreListener);
        userTask.addOnFailureListener(executor, new LoginFailureHandler(activity));
        // This message is logged right after the read is issued, so it comes before either
        // listener reports an outcome.
        Log.d("LoginActivity", "DocumentSnapshot successfully written!");
    }

    public UserProfileSaver(FirebaseFirestore firebaseFirestore, FirebaseUser firebaseUser, LoginActivity loginActivity) {
        this.firestore = firebaseFirestore;
        this.user = firebaseUser;
        this.activity = loginActivity;
    }
}
