/*
 * Shared failure listener that logs a warning, with the stack trace, under the LoginActivity tag
 * and takes no other action, so the task chain ends here.
 */
package app.listeners;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class DocumentWriteErrorLogger implements OnFailureListener {
    public final static DocumentWriteErrorLogger instance = new DocumentWriteErrorLogger();


    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        Log.w("LoginActivity", "Error writing document", exception);
    }
}
