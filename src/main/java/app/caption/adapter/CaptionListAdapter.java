/*
 * Turns the captions list plus a loading flag into RecyclerView rows. Positions below
 * captions.size() are caption cards, and while the flag is set one more position is the loading
 * row. Callers add captions one at a time and set or clear the flag through showLoading, refresh
 * and reset, each of which redraws the whole list. Favourites are parsed once, when the adapter is
 * built, and are only read again when a card is bound, to choose its heart icon.
 */
package app.caption.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingItemBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.R;
import com.bravavia.sylatix.activities.MainActivity;
import com.bravavia.sylatix.models.Caption;
import com.bravavia.sylatix.models.Favorites;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows caption cards with copy, share and favourite buttons, and a loading row after them while
 * more captions are on their way. The user's favourites are read from the "favorites" preference
 * (URL-encoded JSON) when the adapter is made.
 */
public final class CaptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CAPTION = 0;
    private static final int LOADING = 1;

    public final FragmentActivity activity;
    public final MainActivity mainActivity;
    public final List<Caption> captions = new ArrayList<>();
    public final List<Caption> pendingCaptions = new ArrayList<>();
    public final List<Favorites> favorites = new ArrayList<>();
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public final FirebaseAuth auth = FirebaseAuth.getInstance();
    public final String logTag = CaptionListAdapter.class.getSimpleName();
    /**
     * When true, getItemCount adds one loading row after the captions.
     */
    private boolean loading;

    public CaptionListAdapter(FragmentActivity activity) {
        this.activity = activity;
        // A non-null activity that is not a MainActivity makes this cast throw ClassCastException,
        // so the adapter is never built.
        this.mainActivity = (MainActivity) activity;
        try {
            // A missing preference falls back to an empty JSON array, which gives no favourites.
            // The stored value is URL-decoded before it is parsed.
            JSONArray cached = new JSONArray(URLDecoder.decode(PreferenceManager.getDefaultSharedPreferences(activity).getString("favorites", "[]"), "UTF-8"));
            for (int i = 0; i < cached.length(); i++) {
                JSONObject entry = cached.getJSONObject(i);
                favorites.add(new Favorites(entry.getString("caption_id"), entry.getString("category_id"), entry.getString("text")));
            }
        } catch (Exception e) {
            // Any failure is only logged, such as a bad escape, text that is not a JSON array, or
            // an entry lacking one of the three keys. Entries parsed before the failure stay in
            // favorites.
            Log.d(logTag, "no cached favorites: " + e.getMessage());
        }
    }

    public final void addCaption(Caption caption) {
        captions.add(caption);
        // Redraws every row, not just the new one.
        notifyDataSetChanged();
    }

    public final boolean isFavorite(String captionId) {
        for (Favorites favorite : favorites) {
            // captionId must not be null, since equals is called on it; onBindViewHolder checks
            // this before calling. The scan is linear, so its cost grows with the number of
            // favourites.
            if (captionId.equals(favorite.getCaption_id())) {
                return true;
            }
        }
        return false;
    }

    public final void showLoading() {
        loading = true;
        notifyDataSetChanged();
    }

    public final void refresh() {
        loading = false;
        notifyDataSetChanged();
    }

    public final void reset() {
        captions.clear();
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * Unlike refresh, this clears the flag without notifying, so RecyclerView sees the smaller
     * item count only at the next notify call.
     */
    public final void showListFinished2() {
        loading = false;
    }

    public final void addLoadingPlaceholders() {
        // Only redraws. Neither captions nor the loading flag change, so a loading row shows only
        // if showLoading has already set the flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 captions and loading set, getItemCount is 11 and position 10 is the
        // loading row. Without loading, no position reaches 10.
        return position < captions.size() ? CAPTION : LOADING;
    }

    @Override
    public int getItemCount() {
        return captions.size() + (loading ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            View row = inflater.inflate(R.layout.loading_item, parent, false);
            // The binding is built from the inflated row by id, and only its root is kept. The
            // root of loading_item must be a RelativeLayout for the cast. ViewHolder is abstract,
            // hence the empty anonymous subclass.
            LoadingItemBinding binding = new LoadingItemBinding((RelativeLayout) row, row.findViewById(R.id.animationView),
                    row.findViewById(R.id.titleView), row.findViewById(R.id.subTitleView));
            return new RecyclerView.ViewHolder(binding.relativeLayout) { };
        }
        return new CaptionViewHolder(inflater.inflate(R.layout.caption_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof CaptionViewHolder)) {
            return;
        }
        CaptionViewHolder holder = (CaptionViewHolder) viewHolder;
        Caption caption = captions.get(position);
        holder.text.setText(caption.getText());
        String captionId = caption.getCaption_id();
        // A caption without an id always gets the empty heart.
        holder.favouriteButton.setImageResource(captionId != null && isFavorite(captionId)
                ? R.drawable.baseline_favorite_24 : R.drawable.baseline_favorite_border_24);
        // Listeners are replaced on every bind because holders are recycled across positions. Each
        // listener keeps the position it was bound at.
        holder.copyButton.setOnClickListener(new CopyClickListener(this, position));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        holder.favouriteButton.setOnClickListener(new FavoriteClickListener(this, position, holder));
    }

    public static final class CaptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final View copyButton;
        public final View shareButton;
        public final ImageView favouriteButton;
        public final ProgressBar favoriteProgress;

        /**
         * Looks the views up once, so later binds reuse them.
         */
        public CaptionViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.captionText);
            copyButton = itemView.findViewById(R.id.copyButton);
            shareButton = itemView.findViewById(R.id.shareButton);
            favouriteButton = itemView.findViewById(R.id.favouriteButton);
            favoriteProgress = itemView.findViewById(R.id.favoriteProgress);
        }
    }
}
