package app.caption.license;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the outcome of requestReviewFlow. Only a successful request carries a ReviewInfo, so
 * the review flow is launched only in that case. A failed request is just logged.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final CategoriesFragment fragment;
    public final ReviewManager manager;

    public ReviewRequestListener(CategoriesFragment categoriesFragment, ReviewManager manager) {
        this.fragment = categoriesFragment;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        CategoriesFragment fragment = this.fragment;
        ReviewManager manager = this.manager;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(request, "request");
        Log.d(fragment.logTag, Intrinsics.stringPlus("Completed request isComplete ", Boolean.valueOf(request.isComplete())));
        Log.d(fragment.logTag, Intrinsics.stringPlus("Completed request isSuccessful ", Boolean.valueOf(request.isSuccessful())));
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            // launchReviewFlow needs the hosting activity. requireActivity throws
            // IllegalStateException if the fragment has already been detached when the request
            // completes.
            Task<Void> flow = manager.launchReviewFlow(fragment.requireActivity(), reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(requireActivity(), reviewInfo)");
            flow.addOnCompleteListener(new ReviewFlowCompleteListener(fragment));
            ReviewFlowErrorListener errorListener = new ReviewFlowErrorListener(fragment);
            // The failure handler is posted on the main-thread executor.
            flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, errorListener);
        }
    }
}
