/*
 * Click handler that forwards to ProfileFragment.openFavoritesScreen, which puts a new
 * FavoritesFragment into rootFrame on the back stack. The stored fragment must still be attached
 * when the click arrives.
 */
package app.caption.license;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFavoritesClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public OpenFavoritesClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openFavoritesScreen();
    }
}
