/*
 * Completion handler for the Firebase credential sign-in started from LoginActivity. On success it
 * reads the users document keyed by the signed-in uid. That snapshot goes to UserSetupListener,
 * and a failed read goes to DocumentWriteErrorLogger, both on the main thread. On failure it shows
 * the activity's error state and logs the exception. A successful task whose result has no user
 * ends with no further action.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.activities.LoginActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCompleteListener implements OnCompleteListener {
    public final LoginActivity activity;

    @Override
    public final void onComplete(Task task) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "");
        Intrinsics.checkNotNullParameter(task, "task");
        Log.d("LoginActivity", Intrinsics.stringPlus("signInWithCredential:onComplete:", task.isSuccessful()));

        // The log line above runs for both outcomes; everything after it depends on isSuccessful.
        if (task.isSuccessful()) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            Intrinsics.checkNotNullExpressionValue(firestore, "getInstance()");
            AuthResult authResult = (AuthResult) task.getResult();
            Intrinsics.checkNotNull(authResult);
            FirebaseUser user = authResult.getUser();
            if (user != null) {

                Task<DocumentSnapshot> userTask = firestore.collection("users").document(user.getUid()).get();
                // UserSetupListener gets the same Firestore instance, the user and the activity,
                // so the next steps in the chain keep one database handle and the signed-in user.
                UserSetupListener userSetupListener = new UserSetupListener(user, loginActivity, firestore);
                // Binding the listeners to the main thread lets them touch the activity's views
                // directly.
                Executor executor = TaskExecutors.MAIN_THREAD;
                userTask.addOnSuccessListener(executor, userSetupListener);
                userTask.addOnFailureListener(executor, DocumentWriteErrorLogger.instance);
                return;
            }
            // With no user in the result, the method returns without showing the error state and
            // without logging.
            return;
        }
        // The error state is shown before logging, and both reads of getException expect a failed
        // task to carry an exception.
        loginActivity.showErrorState();
        Exception exception = task.getException();
        Intrinsics.checkNotNull(exception);
        Log.w("LoginActivity", Intrinsics.stringPlus("signInWithCredential", exception.getMessage()));
        Exception error = task.getException();
        Intrinsics.checkNotNull(error);
        error.printStackTrace();

    }

    public SignInCompleteListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
