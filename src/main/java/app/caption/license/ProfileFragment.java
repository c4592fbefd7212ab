/*
 * Builds the profile screen. onCreateView inflates profile_layout, checks that every required
 * child view exists, packs them into a CaptionDetailBinding kept in profileBinding, then fills in
 * text, rating and photo and attaches listeners. Each listener gets this fragment and reaches back
 * into it through its public fields or openFavoritesScreen, so the Firebase user, Firestore
 * instance and tag set here are state shared with those classes. The signed-in user is read once
 * in the constructor and reused by every later onCreateView. getProfileBinding works only after
 * onCreateView has assigned the binding.
 */
package app.caption.license;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import app.databinding.CaptionDetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.FirebaseFirestore;
import com.bravavia.sylatix.GlobalApp;
import com.bravavia.sylatix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The no-argument constructor is the one the fragment framework calls when it re-creates this
 * fragment, so the Firebase lookups in it run again on every re-creation.
 */
public final class ProfileFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds FirebaseAuth.getInstance() from construction; currentUser is read from it only once,
     * in the constructor.
     */
    public FirebaseAuth auth;
    /**
     * Snapshot of the signed-in user taken when the fragment object is built and never refreshed
     * afterwards, so a sign-in or sign-out after construction shows up only in a new
     * ProfileFragment. It may be null; onCreateView checks that, and RatingChangeListener2 reads
     * it to build the Firestore document path.
     */
    public FirebaseUser currentUser;

    /**
     * Null until onCreateView assigns it, and read through getProfileBinding. Each onCreateView
     * call replaces it with a binding over the newly inflated view, so after a view re-creation
     * the old views are no longer reachable through it.
     */
    public CaptionDetailBinding profileBinding;
    /**
     * Simple class name, used as the log tag here and in the review listeners, and sent as
     * screen_name in the screen_view analytics event.
     */
    public String tag = ProfileFragment.class.getSimpleName();

    /**
     * Firestore instance that RatingChangeListener2 uses to write the rating into the users
     * collection.
     */
    public FirebaseFirestore firestore;

    /**
     * Both Firebase singletons are fetched up front, and each null check throws if getInstance
     * returns null. Construction then fails instead of leaving a null field.
     */
    public ProfileFragment() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
        this.auth = auth;
        // getCurrentUser returns null when nobody is signed in, and that null is stored as it is.
        this.currentUser = auth.getCurrentUser();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestore, "getInstance()");
        this.firestore = firestore;
    }

    /**
     * Swaps the content of rootFrame for a new FavoritesFragment. The transaction goes onto the
     * back stack under the name MainActivity, so a later popBackStack, such as the one
     * FavoritesClickListener issues, brings this profile screen back. Each call builds a new
     * fragment and pushes one more back-stack entry. requireActivity throws if this fragment is
     * not attached.
     */
    public final void openFavoritesScreen() {
        FavoritesFragment fragment = new FavoritesFragment();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "requireActivity().supportFragmentManager.beginTransaction()");
        // replace removes every fragment currently added to rootFrame before adding the new one.
        // The tag is null, so the new fragment can only be found by its container ID.
        ft.replace(R.id.rootFrame, fragment, null);
        ft.addToBackStack("MainActivity");
        // commit schedules the transaction on the fragment manager rather than applying it at
        // once, so the screen changes after this method returns.
        ft.commit();
    }

    /**
     * Sets up the whole screen in one pass: analytics event, inflation, a check of every required
     * view, the binding, data, and listeners. It either returns the binding's root or throws
     * NullPointerException naming the first missing view. Any code that needs the binding must run
     * after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view;
        // A screen_view event is logged on every view creation. Coming back from the back stack
        // re-creates the view, so it logs again. screen_class is always the fixed text
        // MainActivity, whatever the host is.
        Bundle screenBundle = new Bundle();
        screenBundle.putString("screen_name", this.tag);
        screenBundle.putString("screen_class", "MainActivity");
        GlobalApp.getFirebaseAnalytics().logEvent("screen_view", screenBundle);
        // attachToRoot is false, so the container supplies only layout parameters and the fragment
        // manager adds the returned view itself. The root of profile_layout must be a FrameLayout,
        // because it is cast to one when the binding is built, and any other root type throws
        // ClassCastException there.
        view = inflater.inflate(R.layout.profile_layout, container, false);

        // missingId always holds the ID of the view currently being looked up. If any lookup returns
        // null, the nested chain falls straight through to the end with missingId still naming that
        // ID, so the exception reports the first missing view. When several views are missing, the
        // order of lookups decides which one is named. A new required view needs a new level in
        // this chain that updates missingId before its lookup.
        int missingId = R.id.changelog;
        // findViewById returns null when the ID is absent from this layout, which leads to the
        // exception at the end. If the ID exists but names a view of another type, the cast throws
        // ClassCastException at once instead. The changelog view later gets
        // ChangelogClickListener.
        TextView changelog = (TextView) view.findViewById(R.id.changelog);
        if (changelog != null) {
            missingId = R.id.close_dialog;
            // closeDialog later gets BackStackClickListener, which pops the activity's back stack.
            ImageButton closeDialog = (ImageButton) view.findViewById(R.id.close_dialog);
            if (closeDialog != null) {
                missingId = R.id.context_scrollview;
                // contextScrollview is only checked and stored in the binding. Nothing else in
                // this method touches it, but a layout without it still fails the whole screen.
                NestedScrollView contextScrollview = (NestedScrollView) view.findViewById(R.id.context_scrollview);
                if (contextScrollview != null) {
                    missingId = R.id.favoritesRv;
                    // favoritesRv is looked up and stored as a TextView. It later gets
                    // SettingsDismissClickListener.
                    TextView favoritesRv = (TextView) view.findViewById(R.id.favoritesRv);
                    if (favoritesRv != null) {
                        missingId = R.id.favouritesLL;
                        // favouritesLL later gets SettingsCloseClickListener.
                        LinearLayout favouritesLL = (LinearLayout) view.findViewById(R.id.favouritesLL);
                        if (favouritesLL != null) {
                            missingId = R.id.favouritesPanel;
                            // favouritesPanel is a CardView. Its click goes through
                            // OpenFavoritesClickListener to openFavoritesScreen.
                            CardView favouritesPanel = (CardView) view.findViewById(R.id.favouritesPanel);
                            if (favouritesPanel != null) {
                                missingId = R.id.favouritesSummary;
                                // favouritesSummary later gets SettingsBackClickListener.
                                TextView favouritesSummary = (TextView) view.findViewById(R.id.favouritesSummary);
                                if (favouritesSummary != null) {
                                    missingId = R.id.feedback;
                                    // feedback gets FeedbackClickListener whether or not a user is
                                    // signed in.
                                    LinearLayout feedback = (LinearLayout) view.findViewById(R.id.feedback);
                                    if (feedback != null) {
                                        missingId = R.id.feedback_bottom_border;
                                        // feedbackBottomBorder, feedbackIcon and feedbackTitle are
                                        // required here but get no data or listener in this
                                        // method. Taking any of them out of the layout still makes
                                        // the screen throw.
                                        LinearLayout feedbackBottomBorder = (LinearLayout) view.findViewById(R.id.feedback_bottom_border);
                                        if (feedbackBottomBorder != null) {
                                            missingId = R.id.feedback_icon;
                                            ImageView feedbackIcon = (ImageView) view.findViewById(R.id.feedback_icon);
                                            if (feedbackIcon != null) {
                                                missingId = R.id.feedback_title;
                                                TextView feedbackTitle = (TextView) view.findViewById(R.id.feedback_title);
                                                if (feedbackTitle != null) {
                                                    missingId = R.id.licencesandlibraries;
                                                    // licencesandlibraries later gets
                                                    // LicensesClickListener.
                                                    TextView licencesandlibraries = (TextView) view.findViewById(R.id.licencesandlibraries);
                                                    if (licencesandlibraries != null) {
                                                        missingId = R.id.menu_parent_layout;
                                                        // menuParentLayout, profileDetailsLayout,
                                                        // profileLayout and profileNameLayout are only
                                                        // checked and stored in the binding.
                                                        RelativeLayout menuParentLayout = (RelativeLayout) view.findViewById(R.id.menu_parent_layout);
                                                        if (menuParentLayout != null) {
                                                            missingId = R.id.privacyPolicy;
                                                            // privacyPolicy gets PrivacyPolicyClickListener, the
                                                            // last listener attached in this method.
                                                            TextView privacyPolicy = (TextView) view.findViewById(R.id.privacyPolicy);
                                                            if (privacyPolicy != null) {
                                                                missingId = R.id.profile_details_layout;
                                                                RelativeLayout profileDetailsLayout = (RelativeLayout) view.findViewById(R.id.profile_details_layout);
                                                                if (profileDetailsLayout != null) {
                                                                    missingId = R.id.profile_layout;
                                                                    LinearLayout profileLayout = (LinearLayout) view.findViewById(R.id.profile_layout);
                                                                    if (profileLayout != null) {
                                                                        missingId = R.id.profile_name_layout;
                                                                        LinearLayout profileNameLayout = (LinearLayout) view.findViewById(R.id.profile_name_layout);
                                                                        if (profileNameLayout != null) {
                                                                            missingId = R.id.rate_stars;
                                                                            // rateStars must be a RatingBar. It is the only view
                                                                            // here that gets both a restored value and a change
                                                                            // listener.
                                                                            RatingBar rateStars = (RatingBar) view.findViewById(R.id.rate_stars);
                                                                            if (rateStars != null) {
                                                                                missingId = R.id.rate_us;
                                                                                LinearLayout rateUs = (LinearLayout) view.findViewById(R.id.rate_us);
                                                                                if (rateUs != null) {
                                                                                    missingId = R.id.rate_us_bottom_border;
                                                                                    LinearLayout rateUsBottomBorder = (LinearLayout) view.findViewById(R.id.rate_us_bottom_border);
                                                                                    if (rateUsBottomBorder != null) {
                                                                                        missingId = R.id.rate_us_icon;
                                                                                        ImageView rateUsIcon = (ImageView) view.findViewById(R.id.rate_us_icon);
                                                                                        if (rateUsIcon != null) {
                                                                                            missingId = R.id.rate_us_title;
                                                                                            // rateUsTitle gets new text only for a signed-in
                                                                                            // user; otherwise it keeps the text from the layout.
                                                                                            TextView rateUsTitle = (TextView) view.findViewById(R.id.rate_us_title);
                                                                                            if (rateUsTitle != null) {
                                                                                                missingId = R.id.signOut;
                                                                                                // signOut, signOutButton and signoutLayoutBorder are
                                                                                                // only stored. The sign-out click listener goes on
                                                                                                // signOutLayout instead.
                                                                                                TextView signOut = (TextView) view.findViewById(R.id.signOut);
                                                                                                if (signOut != null) {
                                                                                                    missingId = R.id.signOutButton;
                                                                                                    ImageButton signOutButton = (ImageButton) view.findViewById(R.id.signOutButton);
                                                                                                    if (signOutButton != null) {
                                                                                                        missingId = R.id.signOutLayout;
                                                                                                        // signOutLayout gets RefreshClickListener only
                                                                                                        // inside the signed-in branch, so without a user it
                                                                                                        // has no click listener.
                                                                                                        LinearLayout signOutLayout = (LinearLayout) view.findViewById(R.id.signOutLayout);
                                                                                                        if (signOutLayout != null) {
                                                                                                            missingId = R.id.signout_layout_border;
                                                                                                            LinearLayout signoutLayoutBorder = (LinearLayout) view.findViewById(R.id.signout_layout_border);
                                                                                                            if (signoutLayoutBorder != null) {
                                                                                                                missingId = R.id.sliderProfilePic;
                                                                                                                // sliderProfilePic is the target of every Glide load
                                                                                                                // in the provider loop.
                                                                                                                ImageView sliderProfilePic = (ImageView) view.findViewById(R.id.sliderProfilePic);
                                                                                                                if (sliderProfilePic != null) {
                                                                                                                    missingId = R.id.terms_bottom_border;
                                                                                                                    LinearLayout termsBottomBorder = (LinearLayout) view.findViewById(R.id.terms_bottom_border);
                                                                                                                    if (termsBottomBorder != null) {
                                                                                                                        missingId = R.id.termsConditions;
                                                                                                                        // termsConditions later gets TermsClickListener.
                                                                                                                        // terms_bottom_border and terms_privacy_layout are
                                                                                                                        // only stored.
                                                                                                                        TextView termsConditions = (TextView) view.findViewById(R.id.termsConditions);
                                                                                                                        if (termsConditions != null) {
                                                                                                                            missingId = R.id.terms_privacy_layout;
                                                                                                                            LinearLayout termsPrivacyLayout = (LinearLayout) view.findViewById(R.id.terms_privacy_layout);
                                                                                                                            if (termsPrivacyLayout != null) {
                                                                                                                                missingId = R.id.userEmailText;
                                                                                                                                // userEmailText and userNameInput are filled from
                                                                                                                                // the user's email and display name, and only for a
                                                                                                                                // signed-in user.
                                                                                                                                TextView userEmailText = (TextView) view.findViewById(R.id.userEmailText);
                                                                                                                                if (userEmailText != null) {
                                                                                                                                    missingId = R.id.userNameInput;
                                                                                                                                    TextView userNameInput = (TextView) view.findViewById(R.id.userNameInput);
                                                                                                                                    if (userNameInput != null) {
                                                                                                                                        missingId = R.id.user_profile_bottom_border;
                                                                                                                                        LinearLayout userProfileBottomBorder = (LinearLayout) view.findViewById(R.id.user_profile_bottom_border);
                                                                                                                                        if (userProfileBottomBorder != null) {
                                                                                                                                            missingId = R.id.version_text;
                                                                                                                                            // versionText shows the package versionName for
                                                                                                                                            // every user.
                                                                                                                                            TextView versionText = (TextView) view.findViewById(R.id.version_text);
                                                                                                                                            if (versionText != null) {
                                                                                                                                                missingId = R.id.write_feedback;
                                                                                                                                                // writeFeedback is the last lookup. Once it is
                                                                                                                                                // found, missingId is never read again.
                                                                                                                                                TextView writeFeedback = (TextView) view.findViewById(R.id.write_feedback);
                                                                                                                                                if (writeFeedback != null) {
                                                                                                                                                    // Arguments are positional and must follow the
                                                                                                                                                    // parameter order of the CaptionDetailBinding
                                                                                                                                                    // constructor. Many share a type, such as TextView
                                                                                                                                                    // or LinearLayout, so swapping two of them still
                                                                                                                                                    // compiles but binds views to the wrong fields. The
                                                                                                                                                    // first argument is the inflated root cast to
                                                                                                                                                    // FrameLayout.
                                                                                                                                                    CaptionDetailBinding binding = new CaptionDetailBinding(
                                                                                                                                                            (FrameLayout) view,
                                                                                                                                                            changelog,
                                                                                                                                                            closeDialog,
                                                                                                                                                            contextScrollview,
                                                                                                                                                            favoritesRv,
                                                                                                                                                            favouritesLL,
                                                                                                                                                            favouritesPanel,
                                                                                                                                                            favouritesSummary,
                                                                                                                                                            feedback,
                                                                                                                                                            feedbackBottomBorder,
                                                                                                                                                            feedbackIcon,
                                                                                                                                                            feedbackTitle,
                                                                                                                                                            licencesandlibraries,
                                                                                                                                                            menuParentLayout,
                                                                                                                                                            privacyPolicy,
                                                                                                                                                            profileDetailsLayout,
                                                                                                                                                            profileLayout,
                                                                                                                                                            profileNameLayout,
                                                                                                                                                            rateStars,
                                                                                                                                                            rateUs,
                                                                                                                                                            rateUsBottomBorder,
                                                                                                                                                            rateUsIcon,
                                                                                                                                                            rateUsTitle,
                                                                                                                                                            signOut,
                                                                                                                                                            signOutButton,
                                                                                                                                                            signOutLayout,
                                                                                                                                                            signoutLayoutBorder,
                                                                                                                                                            sliderProfilePic,
                                                                                                                                                            termsBottomBorder,
                                                                                                                                                            termsConditions,
                                                                                                                                                            termsPrivacyLayout,
                                                                                                                                                            userEmailText,
                                                                                                                                                            userNameInput,
                                                                                                                                                            userProfileBottomBorder,
                                                                                                                                                            versionText,
                                                                                                                                                            writeFeedback);
                                                                                                                                                    // binding comes straight from a constructor call, so
                                                                                                                                                    // it is never null here and neither check can throw.
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                                                                                                                                    Intrinsics.checkNotNullParameter(binding, "<set-?>");
                                                                                                                                                    // From here on getProfileBinding returns this
                                                                                                                                                    // binding, and all the filling in below goes through
                                                                                                                                                    // it.
                                                                                                                                                    profileBinding = binding;
                                                                                                                                                    getProfileBinding().closeDialog.setOnClickListener(new BackStackClickListener(this));
                                                                                                                                                    // Restores the last rating saved under appRating in
                                                                                                                                                    // the default SharedPreferences, or 0f if none was
                                                                                                                                                    // saved. This happens before the change listener is
                                                                                                                                                    // attached on the next line, so restoring the value
                                                                                                                                                    // does not fire RatingChangeListener2 with its
                                                                                                                                                    // Firestore write, review request or feedback
                                                                                                                                                    // dialog.
                                                                                                                                                    getProfileBinding().rateStars.setRating(PreferenceManager.getDefaultSharedPreferences(requireContext()).getFloat("appRating", 0f));
                                                                                                                                                    // RatingChangeListener2 does not check fromUser, so
                                                                                                                                                    // any later change, whether from a tap or from code,
                                                                                                                                                    // saves the value and runs its branch on the rating.
                                                                                                                                                    getProfileBinding().rateStars.setOnRatingBarChangeListener(new RatingChangeListener2(this));
                                                                                                                                                    getProfileBinding().changelog.setOnClickListener(new ChangelogClickListener(this));
                                                                                                                                                    getProfileBinding().licencesandlibraries.setOnClickListener(new LicensesClickListener(this));
                                                                                                                                                    // A tap on the favourites panel goes through
                                                                                                                                                    // OpenFavoritesClickListener back to
                                                                                                                                                    // openFavoritesScreen in this class.
                                                                                                                                                    getProfileBinding().favouritesPanel.setOnClickListener(new OpenFavoritesClickListener(this));
                                                                                                                                                    getProfileBinding().favouritesSummary.setOnClickListener(new SettingsBackClickListener(this));
                                                                                                                                                    getProfileBinding().favouritesLL.setOnClickListener(new SettingsCloseClickListener(this));
                                                                                                                                                    getProfileBinding().favoritesRv.setOnClickListener(new SettingsDismissClickListener(this));
                                                                                                                                                    // Everything in this block depends on a user
                                                                                                                                                    // captured at construction. With no user, these
                                                                                                                                                    // views keep their layout defaults and signOutLayout
                                                                                                                                                    // gets no click listener.
                                                                                                                                                    if (currentUser != null) {
                                                                                                                                                        // The rate_being_title text is fetched through the
                                                                                                                                                        // activity, so the fragment must be attached, which
                                                                                                                                                        // holds during onCreateView.
                                                                                                                                                        getProfileBinding().rateUsTitle.setText(requireActivity().getString(R.string.rate_being_title));
                                                                                                                                                        // providerData holds one UserInfo per provider entry
                                                                                                                                                        // of the user. If no entry has a photo URI, no load
                                                                                                                                                        // is started and sliderProfilePic keeps the image
                                                                                                                                                        // from the layout.
                                                                                                                                                        Iterable providerData = currentUser.getProviderData();
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(providerData, "user.providerData");

                                                                                                                                                        // Walks every provider entry of the user. Each entry
                                                                                                                                                        // with a non-null photo URI starts its own load into
                                                                                                                                                        // the same target view sliderProfilePic. With several such
                                                                                                                                                        // providers, more than one request is issued for
                                                                                                                                                        // that view.
                                                                                                                                                        for (UserInfo userInfo :
                                                                                                                                                                (Iterable<UserInfo>) providerData) {

                                                                                                                                                            if (userInfo.getPhotoUrl() != null) {
                                                                                                                                                                // Logs the photo URI under the fragment tag before
                                                                                                                                                                // loading it.
                                                                                                                                                                Log.d(tag, String.valueOf(userInfo.getPhotoUrl()));
                                                                                                                                                                // RoundedCorners(16) rounds the image corners with a
                                                                                                                                                                // radius of 16 pixels.
                                                                                                                                                                BaseRequestOptions transformedOptions = new RequestOptions().transform(new RoundedCorners(16));
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(transformedOptions, "requestOptions.transform(RoundedCorners(16))");
                                                                                                                                                                // The cast holds because transform on a
                                                                                                                                                                // RequestOptions returns that same options object
                                                                                                                                                                // type.
                                                                                                                                                                RequestOptions requestOptions = (RequestOptions) transformedOptions;
                                                                                                                                                                RequestManager requestManager = Glide.with(requireContext());
                                                                                                                                                                Uri photoUrl = userInfo.getPhotoUrl();
                                                                                                                                                                // Builds a Drawable request for the photo URI.
                                                                                                                                                                // diskCacheStrategy(ALL) is set here, but the chain
                                                                                                                                                                // later sets diskCacheStrategy(NONE), and the later
                                                                                                                                                                // setting wins. The image is therefore neither read
                                                                                                                                                                // from nor written to the disk cache.
                                                                                                                                                                RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder<>(requestManager.glide,
                                                                                                                                                                        requestManager, Drawable.class, requestManager.context)
                                                                                                                                                                        .load(photoUrl)
                                                                                                                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                                                                                                                                                // 300 ms cross-fade
                                                                                                                                                                TransitionOptions transitionOptions = new DrawableTransitionOptions();
                                                                                                                                                                // The false flag turns off fading out the old
                                                                                                                                                                // drawable: the previous image stays fully visible
                                                                                                                                                                // while the new one fades in over it for 300 ms.
                                                                                                                                                                transitionOptions.transitionFactory = new DrawableCrossFadeFactory(300, false);
                                                                                                                                                                ((RequestBuilder) requestBuilder
                                                                                                                                                                        .transition(transitionOptions)
                                                                                                                                                                        .apply(requestOptions)
                                                                                                                                                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                                                                                                                                                        .into(getProfileBinding().sliderProfilePic);
                                                                                                                                                            }

                                                                                                                                                        }
                                                                                                                                                        // RefreshClickListener receives this fragment, like
                                                                                                                                                        // the other listeners.
                                                                                                                                                        getProfileBinding().signOutLayout.setOnClickListener(new RefreshClickListener(this));
                                                                                                                                                        // getDisplayName and getEmail can return null, and
                                                                                                                                                        // TextView.setText(null) shows empty text rather
                                                                                                                                                        // than failing.
                                                                                                                                                        getProfileBinding().userNameInput.setText(currentUser.getDisplayName());
                                                                                                                                                        getProfileBinding().userEmailText.setText(currentUser.getEmail());
                                                                                                                                                    }
                                                                                                                                                    // Attached outside the user check, so feedback is
                                                                                                                                                    // clickable for signed-in and signed-out users
                                                                                                                                                    // alike.
                                                                                                                                                    getProfileBinding().feedback.setOnClickListener(new FeedbackClickListener(this));
                                                                                                                                                    PackageInfo packageInfo;
                                                                                                                                                    try {
                                                                                                                                                        // Looks up this app's own package with flags 0,
                                                                                                                                                        // which asks for no extra data. If
                                                                                                                                                        // NameNotFoundException is raised, it is rethrown
                                                                                                                                                        // unchanged through sneakyThrow.
                                                                                                                                                        packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
                                                                                                                                                    } catch (PackageManager.NameNotFoundException e) {
                                                                                                                                                        // rethrown unchecked, onCreateView cannot declare it
                                                                                                                                                        throw sneakyThrow(e);
                                                                                                                                                    }
                                                                                                                                                    // versionName can be null. String.valueOf then
                                                                                                                                                    // yields the four-character text null, which is what
                                                                                                                                                    // versionText would show.
                                                                                                                                                    String version = packageInfo.versionName;
                                                                                                                                                    getProfileBinding().versionText.setText(String.valueOf(version));
                                                                                                                                                    getProfileBinding().termsConditions.setOnClickListener(new TermsClickListener(this));
                                                                                                                                                    getProfileBinding().privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
                                                                                                                                                    // The framework attaches the view returned here,
                                                                                                                                                    // which is the root held by profileBinding.
                                                                                                                                                    return getProfileBinding().root;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returned null. getResourceName gives the
        // package-qualified name, so a missing close_dialog yields a message ending in
        // <package>:id/close_dialog.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Never returns null. If called before onCreateView has assigned the binding, it calls
     * Intrinsics.throwUninitializedPropertyAccessException with the field name and then executes "throw null", which raises
     * NullPointerException.
     */
    public final CaptionDetailBinding getProfileBinding() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        CaptionDetailBinding captionDetailBinding = profileBinding;
        if (captionDetailBinding != null) {
            return captionDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileLayoutBinding");
        throw null;
    }

    /**
     * Rethrows any Throwable without the compiler requiring it to be declared or caught. At the
     * call site T is inferred as RuntimeException, and the cast is erased at runtime, so the
     * original exception object propagates unchanged with its own type. The RuntimeException
     * return type lets callers write "throw sneakyThrow(e)", so the compiler treats that branch as
     * ending and packageInfo as definitely assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
