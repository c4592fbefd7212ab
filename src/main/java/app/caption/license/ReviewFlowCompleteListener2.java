package app.caption.license;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the flow launched by ReviewRequestListener2 completes. It only logs, so neither
 * outcome changes stored state or what the screen shows.
 */
public final class ReviewFlowCompleteListener2 implements b.h.b.d.a.h.a {
    public final ProfileFragment profileFragment;

    public ReviewFlowCompleteListener2(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void a(b.h.b.d.a.h.r task) {
        ProfileFragment profileFragment = this.profileFragment;
        int DEFAULT_VALUE = ProfileFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed flow  isSuccessful", Boolean.valueOf(task.h())));
        Log.d(profileFragment.tag, Intrinsics.stringPlus("Completed flow  isSuccessful", Boolean.valueOf(task.h())));
    }
}
