/*
 * Logs a failed task's exception message at debug level under the categories fragment's logTag.
 * Nothing else is done with the failure, so no state changes.
 */
package app.caption.license;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class CaptionErrorListener implements OnFailureListener {
    public final CategoriesFragment fragment;

    public CaptionErrorListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // String.valueOf turns a null message into the text "null", so Log.d always gets a
        // non-null string.
        Log.d(this.fragment.logTag, String.valueOf(exc.getMessage()));
    }
}
