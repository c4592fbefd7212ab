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
     * The same 18 views in constructor order, as the profile screen reads them: a the root, b to r
     * the kept children.
     */
    public final FrameLayout a;
    public final TextView b;
    public final ImageButton c;
    public final TextView d;
    public final LinearLayout e;
    public final CardView f;
    public final TextView g;
    public final LinearLayout h;
    public final TextView i, j;
    public final RatingBar k;
    public final TextView l;
    public final LinearLayout m;
    public final ImageView n;
    public final TextView o, p, q, r;


    /**
     * All 36 arguments are positional, and several are stored under different names. dateText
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
        this.a = rootView;
        this.b = titleView;
        this.c = backButton;
        this.d = dateText;
        this.e = detailsLayout;
        this.f = cardView;
        this.g = summaryText;
        this.h = ratingLayout;
        this.i = noReviewsText;
        this.j = onboardingText1;
        this.k = ratingBar;
        this.l = message;
        this.m = actionsLayout;
        this.n = imageView;
        this.o = ratingText;
        this.p = likesView;
        this.q = tagView;
        this.r = commentsView;
    }
}
