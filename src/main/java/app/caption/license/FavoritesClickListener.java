/*
 * Click handler that logs the click and pops the back stack of the fragment's own manager via
 * requireFragmentManager. After openFavoritesScreen has pushed a FavoritesFragment through the
 * activity's manager, this returns to the profile screen.
 */
package app.caption.license;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesClickListener implements View.OnClickListener {
    public final FavoritesFragment favoritesFragment;

    public FavoritesClickListener(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = favoritesFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.favoritesFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Log.d("favoritesLayoutBinding", "clicked");
        fragment.requireFragmentManager().popBackStack();
    }
}
