package app.caption.license;

import android.util.Log;

/**
 * Failure listener for the review flow. It only logs the exception message, which can be null for
 * exceptions created without one.
 */
public final class ReviewFlowErrorListener2 implements b.h.b.d.a.h.b_2 {
    public final ProfileFragment profileFragment;

    public ReviewFlowErrorListener2(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void b(Exception it) {
        ProfileFragment profileFragment = this.profileFragment;
        int DEFAULT_VALUE = ProfileFragment.DEFAULT_VALUE;
        i.t.c.j_2.e(profileFragment, "this$0");
        Log.d(profileFragment.tag, i.t.c.j_2.j("Completed flow error exception ", it.getMessage()));
    }
}
