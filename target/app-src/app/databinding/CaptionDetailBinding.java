package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the views of the caption detail screen.
 */
public final class CaptionDetailBinding {
    public final FrameLayout frameLayout;

    public final CardView cardView;

    public final ImageButton backButton;

    public final ImageView imageView;

    public final LinearLayout ratingLayout,actionsLayout,detailsLayout;

    public final RatingBar ratingBar;

    public final TextView titleView,ratingCountView,ratingView,ratingText;

    public final TextView tagView;

    public final TextView dateView;

    public final TextView summaryView;

    public final TextView likesView,commentsView,sharesView;


    /**
     * All 37 arguments are positional, and several are stored under different names. dateText
     * becomes dateView, while the last argument, date, is not used for it. noReviewsText becomes
     * ratingCountView, onboardingText1 becomes ratingView, and message becomes sharesView.
     * Reordering the parameters silently rebinds these fields, because most of them share the
     * types TextView and LinearLayout.
     */
    public CaptionDetailBinding(FrameLayout rootView, TextView titleView,
                                ImageButton backButton,
                                NestedScrollView nestedScrollView,
                                TextView dateText,
                                LinearLayout detailsLayout,
                                CardView cardView, TextView summaryText, LinearLayout ratingLayout, LinearLayout categoryLayout, ImageView categoryImage, TextView categoryText, TextView noReviewsText, RelativeLayout imageLayout, TextView onboardingText1, RelativeLayout onboardingText3, LinearLayout onboardingText, LinearLayout titleLayout, RatingBar ratingBar, LinearLayout mainLayout, LinearLayout buttonsLayout, ImageView togglePlayPause, TextView message, TextView location, ImageButton clearButton, LinearLayout actionsLayout, LinearLayout controlLayout, ImageView imageView, LinearLayout linearLayout, TextView ratingText, LinearLayout likesLayout, TextView likesView, TextView tagView, LinearLayout tagsLayout, TextView commentsView, TextView date) {
        this.frameLayout = rootView;
        this.titleView=titleView;
        this.backButton = backButton;
        this.dateView = dateText;
        this.detailsLayout = detailsLayout;
        this.cardView = cardView;
        this.summaryView = summaryText;
        this.ratingLayout=ratingLayout;
        this.ratingCountView =noReviewsText;
        this.ratingView=onboardingText1;
        this.ratingBar=ratingBar;
        this.ratingText=ratingText;
        this.actionsLayout=actionsLayout;
        this.imageView=imageView;
        this.likesView =likesView;
        this.commentsView =commentsView;
        this.sharesView =message;
        this.tagView=tagView;
    }
}
