package app.caption.license;

import android.util.Log;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion handler for the review flow launched in ReviewRequestListener. It only logs whether
 * the task succeeded, under the fragment's tag, and changes no state.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener<Void> {
    public final CategoriesFragment fragment;

    public ReviewFlowCompleteListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        CategoriesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        Log.d(fragment.logTag, Intrinsics.stringPlus("Completed flow  isSuccessful", Boolean.valueOf(task.isSuccessful())));
        Log.d(fragment.logTag, Intrinsics.stringPlus("Completed flow  isSuccessful", Boolean.valueOf(task.isSuccessful())));
    }
}
