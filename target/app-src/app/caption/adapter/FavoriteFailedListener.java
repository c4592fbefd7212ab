package app.caption.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import i.t.c.j_2;

/**
 * Shows the favourite button again when saving the favourites fails.
 */
public final class FavoriteFailedListener implements b.h.b.b.m.e {
    public final CaptionListAdapter.CaptionViewHolder holder;

    public FavoriteFailedListener(CaptionListAdapter.CaptionViewHolder holder) {

        super();
        this.holder = holder;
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
        ImageView favouriteButton = holder.favouriteButton;
        j_2.c(favouriteButton);
        favouriteButton.setVisibility(View.VISIBLE);
        ProgressBar progress = holder.favoriteProgress;
        j_2.c(progress);
        progress.setVisibility(View.GONE);
    }
}
