/*
 * Rolls back a favourite toggle when the Firestore write fails: the shared favourites list gets
 * back its contents from before the tap, and the favourite button replaces the progress bar again.
 */
package app.caption.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravavia.sylatix.models.Favorites;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the favourite button again and restores the favourites as they were before the tap
 * when saving them fails.
 */
public final class FavoriteFailedListener implements OnFailureListener {
    public final CaptionListAdapter.CaptionViewHolder holder;
    public final List<Favorites> favorites;
    public final List<Favorites> before;

    public FavoriteFailedListener(CaptionListAdapter.CaptionViewHolder holder, List<Favorites> favorites, List<Favorites> before) {

        super();
        this.holder = holder;
        this.favorites = favorites;
        this.before = before;
    }

    @Override
    public final void onFailure(Exception it) {
        CaptionListAdapter.CaptionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing and refilling keeps the same list object, so the adapter, which owns it, sees
        // the old contents; the icon needs no change because it is only switched after a
        // successful save.
        favorites.clear();
        favorites.addAll(before);
        ImageView favouriteButton = holder.favouriteButton;
        Intrinsics.checkNotNull(favouriteButton);
        favouriteButton.setVisibility(View.VISIBLE);
        ProgressBar progress = holder.favoriteProgress;
        Intrinsics.checkNotNull(progress);
        progress.setVisibility(View.GONE);
    }
}
