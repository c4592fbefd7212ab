package app.caption.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravavia.sylatix.models.Favorites;

import java.util.List;

import i.t.c.j_2;

/**
 * Shows the favourite button again and restores the favourites as they were before the tap
 * when saving them fails.
 */
public final class FavoriteFailedListener implements b.h.b.b.m.e {
    public final CaptionListAdapter.CaptionViewHolder holder;
    public final List<Favorites> favorites;
    public final List<Favorites> before;

    public FavoriteFailedListener(CaptionListAdapter.CaptionViewHolder holder, List<Favorites> favorites, List<Favorites> before) {

        super();
        this.holder = holder;
        this.favorites = favorites;
        this.before = before;
    }

    /**
     * Runs when the Firestore write fails. Showing the button and hiding the spinner ends the
     * loading state set on click, so the user can tap again.
     */
    @Override
    public final void b(Exception it) {
        CaptionListAdapter.CaptionViewHolder holder = this.holder;
        j_2.e(holder, "$holder");
        j_2.e(it, "it");
        favorites.clear();
        favorites.addAll(before);
        ImageView favouriteButton = holder.favouriteButton;
        j_2.c(favouriteButton);
        favouriteButton.setVisibility(View.VISIBLE);
        ProgressBar progress = holder.favoriteProgress;
        j_2.c(progress);
        progress.setVisibility(View.GONE);
    }
}
