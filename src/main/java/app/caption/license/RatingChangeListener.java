/*
 * Handles changes to a rating bar that is shown together with a feedback text field. It saves the
 * rating in default SharedPreferences under appRating. It then either requests the Play in-app
 * review flow or reveals the feedback field. ReviewRequestListener handles the result of the
 * review request.
 */
package app.caption.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.preference.PreferenceManager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CategoriesFragment fragment;
    /**
     * The feedback input whose visibility this listener switches between GONE and VISIBLE.
     */
    public final EditText feedbackRatingDialog;

    public RatingChangeListener(CategoriesFragment categoriesFragment, EditText editText) {
        this.fragment = categoriesFragment;
        this.feedbackRatingDialog = editText;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
        CategoriesFragment fragment = this.fragment;
        EditText feedbackRatingDialog = this.feedbackRatingDialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(feedbackRatingDialog, "$feedback_rating_dialog");
        Context context = fragment.requireContext();
        // Reads the bar's current rating rather than the ratingValue argument. fromUser is not
        // checked, so programmatic changes are saved as well.
        float rating = ratingBar.getRating();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context3).edit()");
        editor.putFloat("appRating", rating);
        // apply writes to disk asynchronously, so the UI thread is not blocked.
        editor.apply();
        Log.d(fragment.logTag, String.valueOf(ratingBar.getRating()));
        // High ratings start the in-app review flow, low ones show the feedback field.
        int visibility;
        // The comparison is strict: a rating of 3.5 requests a review, while 3.0 shows the
        // feedback field.
        if (ratingBar.getRating() > 3.0F) {
            ReviewManager manager = ReviewManagerFactory.create(fragment.requireContext());
            Intrinsics.checkNotNullExpressionValue(manager, "create(requireContext())");
            Task<ReviewInfo> request = manager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
            // An exception thrown while attaching the listener is printed and swallowed, so the
            // feedback field is still hidden.
            try {
                request.addOnCompleteListener(new ReviewRequestListener(fragment, manager));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The feedback field is hidden whenever the review flow is requested.
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        feedbackRatingDialog.setVisibility(visibility);
    }
}
