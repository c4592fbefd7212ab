/*
 * Click handler that pops the host activity's support back stack, returning to the screen below
 * the last pushed entry. ProfileFragment is used only to reach its activity, so it must still be
 * attached when the click arrives.
 */
package app.caption.license;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public BackStackClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }
}
