// Stand-in for Play Core's review manager under its shortened name: requestReviewFlow() completes
// with a ReviewInfo, launchReviewFlow(activity, info) completes without showing anything (there is
// no store here).
package b.h.b.d.a.f;

import android.app.Activity;
import android.content.Context;

import b.h.b.d.a.h.r;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class c_2 implements ReviewManager {
    public c_2(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    @Override
    public r<ReviewInfo> requestReviewFlow() {
        r<ReviewInfo> request = new r<>();
        request.setResult(new ReviewInfo());
        return request;
    }

    @Override
    public r<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        r<Void> flow = new r<>();
        if (activity == null || reviewInfo == null) {
            flow.setException(new IllegalArgumentException("An activity and a ReviewInfo are needed"));
        } else {
            flow.setResult(null);
        }
        return flow;
    }
}
