/*
 * Bundles the views of one screen in a plain holder with public final fields. The constructor
 * takes 36 views but keeps only 18, root included. The other 18, such as contextScrollview and the
 * border layouts, are accepted and dropped, so nothing can reach them through this object.
 */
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
 * Holds the views of the profile screen (profile_layout), each named by its view id.
 */
public final class CaptionDetailBinding {
    /**
     * Taken from the first constructor argument.
     */
    public final FrameLayout root;
    public final TextView changelog;
    public final ImageButton closeDialog;
    public final TextView favoritesRv;
    public final LinearLayout favouritesLL;
    public final CardView favouritesPanel;
    public final TextView favouritesSummary;
    public final LinearLayout feedback;
    /**
     * Two TextView fields share this declaration, as do four at termsConditions below. Each is
     * still set by its own name in the constructor.
     */
    public final TextView licencesandlibraries, privacyPolicy;
    public final RatingBar rateStars;
    public final TextView rateUsTitle;
    public final LinearLayout signOutLayout;
    public final ImageView sliderProfilePic;
    public final TextView termsConditions, userEmailText, userNameInput, versionText;


    /**
     * All 36 arguments are positional, in the order of the layout's view ids. Reordering the
     * parameters silently rebinds these fields, because most of them share the types TextView and
     * LinearLayout.
     */
    public CaptionDetailBinding(FrameLayout root, TextView changelog,
                                ImageButton closeDialog,
                                NestedScrollView contextScrollview,
                                TextView favoritesRv,
                                LinearLayout favouritesLL,
                                CardView favouritesPanel, TextView favouritesSummary, LinearLayout feedback, LinearLayout feedbackBottomBorder, ImageView feedbackIcon, TextView feedbackTitle, TextView licencesandlibraries, RelativeLayout menuParentLayout, TextView privacyPolicy, RelativeLayout profileDetailsLayout, LinearLayout profileLayout, LinearLayout profileNameLayout, RatingBar rateStars, LinearLayout rateUs, LinearLayout rateUsBottomBorder, ImageView rateUsIcon, TextView rateUsTitle, TextView signOut, ImageButton signOutButton, LinearLayout signOutLayout, LinearLayout signoutLayoutBorder, ImageView sliderProfilePic, LinearLayout termsBottomBorder, TextView termsConditions, LinearLayout termsPrivacyLayout, TextView userEmailText, TextView userNameInput, LinearLayout userProfileBottomBorder, TextView versionText, TextView writeFeedback) {
        // Only fields with a matching parameter are assigned. feedbackTitle, rateUsIcon, signOut
        // and the other dropped views are not referenced after this call.
        this.root = root;
        this.changelog = changelog;
        this.closeDialog = closeDialog;
        this.favoritesRv = favoritesRv;
        this.favouritesLL = favouritesLL;
        this.favouritesPanel = favouritesPanel;
        this.favouritesSummary = favouritesSummary;
        this.feedback = feedback;
        this.licencesandlibraries = licencesandlibraries;
        this.privacyPolicy = privacyPolicy;
        this.rateStars = rateStars;
        this.rateUsTitle = rateUsTitle;
        this.signOutLayout = signOutLayout;
        this.sliderProfilePic = sliderProfilePic;
        this.termsConditions = termsConditions;
        this.userEmailText = userEmailText;
        this.userNameInput = userNameInput;
        this.versionText = versionText;
    }
}
