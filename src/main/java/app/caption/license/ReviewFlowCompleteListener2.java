/*
 * Completion callback for the review flow that ReviewRequestListener2 launches. It writes the
 * task's isSuccessful value to the log under the fragment's tag, twice with the same message, and
 * changes no state.
 */
package app.caption.license;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewFlowCompleteListener2 implements OnCompleteListener {
    public final ProfileFragment profileFragment;

    public ReviewFlowCompleteListener2(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onComplete(Task task) {
        ProfileFragment profileFragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed flow  isSuccessful", Boolean.valueOf(task.isSuccessful())));
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed flow  isSuccessful", Boolean.valueOf(task.isSuccessful())));
    }
}
