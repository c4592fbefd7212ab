/*
 * Finishes a successful favourites write. The adapter's favourites list, already toggled by
 * FavoriteClickListener, is serialized to a JSON array of objects with category_id, caption_id and
 * text, URL-encoded as UTF-8 and stored under the favorites preference. The card icon is then set
 * from isFavorite, and the button replaces the progress bar. Checked exceptions from the JSON and
 * encoding calls are rethrown unchecked through sneakyThrow.
 */
package app.caption.adapter;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravavia.sylatix.R;
import com.bravavia.sylatix.models.Favorites;
import com.google.android.gms.tasks.OnSuccessListener;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import androidx.preference.PreferenceManager;

/**
 * Called once the favourites are saved to Firestore: caches them in the shared preferences
 * as URL-encoded JSON and shows the favourite button again.
 */
public final class FavoriteSavedListener implements OnSuccessListener {
    public final CaptionListAdapter adapter;
    public final int position;
    public final CaptionListAdapter.CaptionViewHolder holder;

    public FavoriteSavedListener(CaptionListAdapter adapter, int position, CaptionListAdapter.CaptionViewHolder holder) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        // JSONObject.put and URLEncoder.encode throw checked exceptions that onSuccess cannot
        // declare, so they are rethrown unchecked through sneakyThrow.
        try {
            CaptionListAdapter adapter = this.adapter;
            CaptionListAdapter.CaptionViewHolder holder = this.holder;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // With no favourites the loop is skipped and the literal [] is encoded, giving %5B%5D,
            // so both branches store an encoded JSON array.
            if (adapter.favorites.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                Iterator favoritesIterator = adapter.favorites.iterator();
                while (favoritesIterator.hasNext()) {
                    Favorites favorite = (Favorites) favoritesIterator.next();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("category_id", favorite.getCategory_id());
                    jsonObject.put("caption_id", favorite.getCaption_id());
                    jsonObject.put("text", favorite.getText());
                    jsonArray.put(jsonObject);
                }
                // Encoding keeps quotes, braces and spaces in caption text from appearing raw in
                // the stored string; a space becomes +, for example.
                String encoded = URLEncoder.encode(jsonArray.toString(), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(jsonArray.toString(), \"UTF-8\")");
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(adapter.activity).edit();
                Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context3).edit()");
                editor.putString("favorites", encoded);
                editor.apply();
            } else {
                String encoded = URLEncoder.encode("[]", "UTF-8");
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(adapter.activity).edit();
                Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context3).edit()");
                editor.putString("favorites", encoded);
                editor.apply();
            }

            final String captionId = this.adapter.captions.get(position).getCaption_id();
            Intrinsics.checkNotNull(captionId);
            // The icon follows the list state after the write: filled when the caption is now a
            // favourite, outlined when it was removed.
            if (this.adapter.isFavorite(captionId)) {
                ImageView favouriteButton = holder.favouriteButton;
                Intrinsics.checkNotNull(favouriteButton);
                favouriteButton.setImageResource(R.drawable.baseline_favorite_24);
            } else {
                ImageView favouriteButton = holder.favouriteButton;
                Intrinsics.checkNotNull(favouriteButton);
                favouriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
            }

            // This runs after caching and the icon update, so the button reappears with its final
            // image.
            ImageView favouriteButton = holder.favouriteButton;
            Intrinsics.checkNotNull(favouriteButton);
            favouriteButton.setVisibility(View.VISIBLE);
            ProgressBar progress = holder.favoriteProgress;
            Intrinsics.checkNotNull(progress);
            progress.setVisibility(View.GONE);
        } catch (Exception exp) {
            throw sneakyThrow(exp);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception passes through without
        // being wrapped; the declared return type only lets callers write throw sneakyThrow(e),
        // and the method never returns.
        throw (T) thrown;
    }
}
