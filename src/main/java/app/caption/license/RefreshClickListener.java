package app.caption.license;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls auth.signOut() and then recreates the activity, so the screen is rebuilt under the new sign-in
 * state.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public RefreshClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.auth.signOut();
        this.fragment.requireActivity().recreate();
    }
}
