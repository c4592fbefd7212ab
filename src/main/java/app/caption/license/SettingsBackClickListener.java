package app.caption.license;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the favorites screen, just as the other two settings listeners do.
 */
public final class SettingsBackClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public SettingsBackClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.openFavoritesScreen();
    }
}
