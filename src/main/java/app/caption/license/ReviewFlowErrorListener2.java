/*
 * Failure callback for the launched review flow. It logs the exception message under the
 * fragment's tag and does nothing else; a null message is appended as the text null.
 */
package app.caption.license;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFlowErrorListener2 implements OnFailureListener {
    public final ProfileFragment profileFragment;

    public ReviewFlowErrorListener2(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onFailure(Exception it) {
        ProfileFragment profileFragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed flow error exception ", it.getMessage()));
    }
}
