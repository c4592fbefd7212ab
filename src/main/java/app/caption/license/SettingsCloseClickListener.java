package app.caption.license;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the favorites screen, like SettingsBackClickListener.
 */
public final class SettingsCloseClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public SettingsCloseClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.openFavoritesScreen();
    }
}
