/*
 * Receives the result of the requestReviewFlow call started in RatingChangeListener2. On success
 * it launches the review flow in the fragment's activity with the same ReviewManager. The launched
 * flow reports to ReviewFlowCompleteListener2 on completion and to ReviewFlowErrorListener2 on
 * failure. The full chain is: rating above 3, request, launch, log.
 */
package app.caption.license;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequestListener2 implements OnCompleteListener {
    public final ProfileFragment profileFragment;
    public final ReviewManager reviewManager;

    public ReviewRequestListener2(ProfileFragment profileFragment, ReviewManager reviewManager) {
        this.profileFragment = profileFragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        ProfileFragment profileFragment = this.profileFragment;
        ReviewManager reviewManager = this.reviewManager;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(task, "request");
        // Both flags are logged before the branch. A task handed to onComplete has already
        // finished, so the first line always reports isComplete as true.
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed request isComplete ", Boolean.valueOf(task.isComplete())));
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed request isSuccessful ", Boolean.valueOf(task.isSuccessful())));

        // The result is read only when task.isSuccessful() is true. Otherwise only the two log lines run and
        // no review flow is launched. The result is cast to ReviewInfo, so a result of any other
        // type throws ClassCastException here.
        if (task.isSuccessful()) {
            // We got the ReviewInfo object
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // requireActivity throws if the fragment is no longer attached when the request
            // completes, for example after the user has left the profile screen.
            Task<Void> flow = reviewManager.launchReviewFlow(profileFragment.requireActivity(), reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(requireActivity(), reviewInfo)");
            flow.addOnCompleteListener(new ReviewFlowCompleteListener2(profileFragment));
            ReviewFlowErrorListener2 errorListener = new ReviewFlowErrorListener2(profileFragment);
            // The failure listener is registered to run on the main-thread executor.
            flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, errorListener);
        }
    }
}
