package app.caption.license;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the favorites screen, like the other two settings listeners.
 */
public final class SettingsDismissClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public SettingsDismissClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.openFavoritesScreen();
    }
}
