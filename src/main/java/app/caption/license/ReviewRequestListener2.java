package app.caption.license;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for the review request started in RatingChangeListener2. It is given the
 * same manager that issued the request, because that manager launches the flow from the request's
 * result.
 */
public final class ReviewRequestListener2 implements b.h.b.d.a.h.a {
    public final ProfileFragment profileFragment;
    public final b.h.b.d.a.f.c_2 reviewManager;

    public ReviewRequestListener2(ProfileFragment profileFragment, b.h.b.d.a.f.c_2 reviewManager) {
        this.profileFragment = profileFragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(b.h.b.d.a.h.r task) {
        ProfileFragment profileFragment = this.profileFragment;
        b.h.b.d.a.f.c_2 reviewManager = this.reviewManager;
        int DEFAULT_VALUE = ProfileFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(task, "request");
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed request isComplete ", Boolean.valueOf(task.g())));
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed request isSuccessful ", Boolean.valueOf(task.h())));

        // The result is read only when task.h() is true. Otherwise only the two log lines run and
        // no review flow is launched. The result is cast to ReviewInfo, so a result of any other
        // type throws ClassCastException here.
        if (task.h()) {
            // We got the ReviewInfo object
            Object result = task.f();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            b.h.b.d.a.h.r flow = reviewManager.a(profileFragment.requireActivity(), reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(requireActivity(), reviewInfo)");
            flow.b(new ReviewFlowCompleteListener2(profileFragment));
            ReviewFlowErrorListener2 errorListener = new ReviewFlowErrorListener2(profileFragment);
            flow.c(b.h.b.d.a.h.e.a, errorListener);
        }
    }
}
