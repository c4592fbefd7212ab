package app.caption.license;

import android.util.Log;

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
        i.t.c.j_2.e(profileFragment, "this$0");
        i.t.c.j_2.e(task, "task");
        Log.d(profileFragment.tag, i.t.c.j_2.j("Completed flow  isSuccessful", Boolean.valueOf(task.h())));
        Log.d(profileFragment.tag, i.t.c.j_2.j("Completed flow  isSuccessful", Boolean.valueOf(task.h())));
    }
}
