package app.caption.license;

import android.util.Log;

import com.google.android.play.core.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure handler for the launched in-app review flow. It only logs the exception message under
 * the fragment's log tag.
 */
public final class ReviewFlowErrorListener implements OnFailureListener {
    public final CategoriesFragment fragment;

    public ReviewFlowErrorListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        CategoriesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d(fragment.logTag, Intrinsics.stringPlus("Completed flow error exception ", exc.getMessage()));
    }
}
