/*
 * Handles a tap on a caption's favourite button. For a signed-in user it toggles the caption in
 * the adapter's favourites list right away, hides the button behind a progress bar and writes the
 * whole list to that user's Firestore document. FavoriteSavedListener then caches the list and
 * sets the icon, while FavoriteFailedListener puts the old list back. Signed-out users get a
 * sign-up dialog instead. A favourites analytics event is logged in both cases.
 */
package app.caption.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bravavia.sylatix.GlobalApp;
import com.bravavia.sylatix.R;
import com.bravavia.sylatix.models.Favorites;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

/**
 * Listener for the favorite button in each card.
 * This listener performs functions like saving the favorite item of the user to firebase.
 * Also update the UI of the card.
 * Also log the event.
 * @param adapter  The adapter to which this listener is attached.
 * @param position The position of the card.
 * @param holder   The view holder of the card.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final CaptionListAdapter adapter;
    public final int position;
    public final CaptionListAdapter.CaptionViewHolder holder;

    public FavoriteClickListener(CaptionListAdapter adapter, int position, CaptionListAdapter.CaptionViewHolder holder) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        CaptionListAdapter adapter = this.adapter;
        int position = this.position;
        CaptionListAdapter.CaptionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Bundle bundle = new Bundle();
        bundle.putString("category", adapter.captions.get(position).getCategory_id());
        bundle.putString("caption", adapter.captions.get(position).getText());
        FragmentActivity activity = adapter.activity;
        Intrinsics.checkNotNullParameter(activity, "sa");
        Intrinsics.checkNotNullParameter("fbtoken", "jh");
        Intrinsics.checkNotNullParameter("", "defstring");
        bundle.putString("user", PreferenceManager.getDefaultSharedPreferences(activity).getString("fbtoken", ""));
        // The write needs a uid for its document path, so the toggle only happens for a signed-in
        // user.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            Intrinsics.checkNotNull(user);
            String firebaseuid = user.getUid();
            bundle.putString("firebaseuid", firebaseuid);
            // The button stays hidden until one of the two task listeners shows it again, so it
            // cannot be tapped while the write is pending.
            ImageView favouriteButton = holder.favouriteButton;
            Intrinsics.checkNotNull(favouriteButton);
            favouriteButton.setVisibility(View.GONE);
            ProgressBar progress = holder.favoriteProgress;
            Intrinsics.checkNotNull(progress);
            progress.setVisibility(View.VISIBLE);
            final String captionId = adapter.captions.get(position).getCaption_id();
            Intrinsics.checkNotNull(captionId);
            // A failed write puts this copy back, so the list keeps matching the icon.
            final List<Favorites> before = new ArrayList<>(adapter.favorites);
            // Adding or removing depends on isFavorite, so one tap flips the state; removal uses
            // List.remove, which drops the first entry equal to a freshly built Favorites with the
            // same three fields.
            if (adapter.isFavorite(captionId)) {
                adapter.favorites.remove(new Favorites(adapter.captions.get(position).getCaption_id(),
                        adapter.captions.get(position).getCategory_id(),
                        adapter.captions.get(position).getText()));
            } else {
                Log.d(adapter.logTag, String.valueOf(adapter.captions.get(position)));
                adapter.favorites.add(new Favorites(adapter.captions.get(position).getCaption_id(),
                        adapter.captions.get(position).getCategory_id(),
                        adapter.captions.get(position).getText()));
            }

            // For a uid of abc the path is users/abc; its favourites field is overwritten with the
            // full current list, not a single added or removed entry.
            StringBuilder documentPath = new StringBuilder();
            documentPath.append("users/");
            FirebaseUser currentUser = adapter.auth.getCurrentUser();
            Intrinsics.checkNotNull(currentUser);
            String uid = currentUser.getUid();
            documentPath.append(uid);
            String path = documentPath.toString();
            // The failure listener receives the live list and the snapshot taken before the
            // toggle, so it can restore the list in place.
            adapter.firestore.document(path).update("favourites", adapter.favorites).addOnSuccessListener(new FavoriteSavedListener(adapter, position, holder)).addOnFailureListener(new FavoriteFailedListener(holder, adapter.favorites, before));
        } else {
            // The dialog's positive button opens LoginActivity through SignUpDialogAction, and its
            // negative button closes it through the shared DismissDialogAction.
            MaterialDialog dialog = new MaterialDialog(activity);
            dialog.title(R.string.signup, null);
            dialog.message(R.string.singup_benefits, null, null);
            dialog.positiveButton(R.string.signup, null, new SignUpDialogAction(adapter));
            dialog.negativeButton(R.string.may_be_later, null, DismissDialogAction.instance);
            dialog.show();
        }

        // Logged after the branch so both signed-in and signed-out taps are counted, with the
        // caption text and category id.
        GlobalApp.getFirebaseAnalytics().logEvent("favourites", bundle);
    }
}
