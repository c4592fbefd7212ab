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
 * Profile screen. It inflates profile_layout, checks that every required child view exists, and
 * builds a CaptionDetailBinding from them. It then wires the click handlers, restores the stored
 * rating, and fills in the signed-in user's details and the app version. All wiring happens in
 * onCreateView, so it runs again each time the view is recreated.
 */
public final class ProfileFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FirebaseAuth auth;
    /**
     * This class sets the user only in the constructor. A sign-in or sign-out after the fragment
     * is created is not seen here until a new instance is made. onCreateView fills the user views
     * only when this was non-null at construction.
     */
    public FirebaseUser currentUser;

    public CaptionDetailBinding profileBinding;
    /**
     * Simple class name, used both as the log tag and as the analytics screen_name. Renaming the
     * class changes both.
     */
    public String tag = ProfileFragment.class.getSimpleName();

    public FirebaseFirestore firestore;

    /**
     * The platform may recreate the fragment through this no-argument constructor, so it must stay
     * public and take no arguments. Both service instances are fetched here, before any view
     * exists, so listeners created in onCreateView can reach them through the fields.
     */
    public ProfileFragment() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
        this.auth = auth;
        this.currentUser = auth.getCurrentUser();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestore, "getInstance()");
        this.firestore = firestore;
    }

    /**
     * Each call builds a fresh FavoritesFragment, even if one is already shown. The transaction
     * targets the rootFrame container and carries the name "MainActivity". Repeated taps therefore
     * create one transaction and one new fragment per tap.
     */
    public final void openFavoritesScreen() {
        FavoritesFragment fragment = new FavoritesFragment();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "requireActivity().supportFragmentManager.beginTransaction()");
        ft.replace(R.id.rootFrame, fragment, null);
        ft.addToBackStack("MainActivity");
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate;
        Bundle fBundle = new Bundle();
        fBundle.putString("screen_name", this.tag);
        fBundle.putString("screen_class", "MainActivity");
        GlobalApp.getFirebaseAnalytics().logEvent("screen_view", fBundle);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice and fail
        // at runtime.
        inflate = inflater.inflate(R.layout.profile_layout, container, false);

        // layout always holds the ID of the view currently being looked up. If any lookup returns
        // null, the nested chain falls straight through to the end with layout still naming that
        // ID, so the exception reports the first missing view. When several views are missing, the
        // order of lookups decides which one is named. A new required view needs a new level in
        // this chain that updates layout before its lookup.
        int layout = R.id.changelog;
        TextView textView = (TextView) inflate.findViewById(R.id.changelog);
        if (textView != null) {
            layout = R.id.close_dialog;
            ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.close_dialog);
            if (imageButton != null) {
                layout = R.id.context_scrollview;
                NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.context_scrollview);
                if (nestedScrollView != null) {
                    layout = R.id.favoritesRv;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.favoritesRv);
                    if (textView2 != null) {
                        layout = R.id.favouritesLL;
                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.favouritesLL);
                        if (linearLayout != null) {
                            layout = R.id.favouritesPanel;
                            CardView cardView = (CardView) inflate.findViewById(R.id.favouritesPanel);
                            if (cardView != null) {
                                layout = R.id.favouritesSummary;
                                TextView textView3 = (TextView) inflate.findViewById(R.id.favouritesSummary);
                                if (textView3 != null) {
                                    layout = R.id.feedback;
                                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.feedback);
                                    if (linearLayout2 != null) {
                                        layout = R.id.feedback_bottom_border;
                                        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.feedback_bottom_border);
                                        if (linearLayout3 != null) {
                                            layout = R.id.feedback_icon;
                                            ImageView imageView = (ImageView) inflate.findViewById(R.id.feedback_icon);
                                            if (imageView != null) {
                                                layout = R.id.feedback_title;
                                                TextView textView4 = (TextView) inflate.findViewById(R.id.feedback_title);
                                                if (textView4 != null) {
                                                    layout = R.id.licencesandlibraries;
                                                    TextView textView5 = (TextView) inflate.findViewById(R.id.licencesandlibraries);
                                                    if (textView5 != null) {
                                                        layout = R.id.menu_parent_layout;
                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.menu_parent_layout);
                                                        if (relativeLayout != null) {
                                                            layout = R.id.privacyPolicy;
                                                            TextView textView6 = (TextView) inflate.findViewById(R.id.privacyPolicy);
                                                            if (textView6 != null) {
                                                                layout = R.id.profile_details_layout;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.profile_details_layout);
                                                                if (relativeLayout2 != null) {
                                                                    layout = R.id.profile_layout;
                                                                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.profile_layout);
                                                                    if (linearLayout4 != null) {
                                                                        layout = R.id.profile_name_layout;
                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.profile_name_layout);
                                                                        if (linearLayout5 != null) {
                                                                            layout = R.id.rate_stars;
                                                                            RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.rate_stars);
                                                                            if (ratingBar != null) {
                                                                                layout = R.id.rate_us;
                                                                                LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.rate_us);
                                                                                if (linearLayout6 != null) {
                                                                                    layout = R.id.rate_us_bottom_border;
                                                                                    LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(R.id.rate_us_bottom_border);
                                                                                    if (linearLayout7 != null) {
                                                                                        layout = R.id.rate_us_icon;
                                                                                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.rate_us_icon);
                                                                                        if (imageView2 != null) {
                                                                                            layout = R.id.rate_us_title;
                                                                                            TextView textView7 = (TextView) inflate.findViewById(R.id.rate_us_title);
                                                                                            if (textView7 != null) {
                                                                                                layout = R.id.signOut;
                                                                                                TextView textView8 = (TextView) inflate.findViewById(R.id.signOut);
                                                                                                if (textView8 != null) {
                                                                                                    layout = R.id.signOutButton;
                                                                                                    ImageButton imageButton2 = (ImageButton) inflate.findViewById(R.id.signOutButton);
                                                                                                    if (imageButton2 != null) {
                                                                                                        layout = R.id.signOutLayout;
                                                                                                        LinearLayout linearLayout8 = (LinearLayout) inflate.findViewById(R.id.signOutLayout);
                                                                                                        if (linearLayout8 != null) {
                                                                                                            layout = R.id.signout_layout_border;
                                                                                                            LinearLayout linearLayout9 = (LinearLayout) inflate.findViewById(R.id.signout_layout_border);
                                                                                                            if (linearLayout9 != null) {
                                                                                                                layout = R.id.sliderProfilePic;
                                                                                                                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.sliderProfilePic);
                                                                                                                if (imageView3 != null) {
                                                                                                                    layout = R.id.terms_bottom_border;
                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) inflate.findViewById(R.id.terms_bottom_border);
                                                                                                                    if (linearLayout10 != null) {
                                                                                                                        layout = R.id.termsConditions;
                                                                                                                        TextView textView9 = (TextView) inflate.findViewById(R.id.termsConditions);
                                                                                                                        if (textView9 != null) {
                                                                                                                            layout = R.id.terms_privacy_layout;
                                                                                                                            LinearLayout linearLayout11 = (LinearLayout) inflate.findViewById(R.id.terms_privacy_layout);
                                                                                                                            if (linearLayout11 != null) {
                                                                                                                                layout = R.id.userEmailText;
                                                                                                                                TextView textView10 = (TextView) inflate.findViewById(R.id.userEmailText);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    layout = R.id.userNameInput;
                                                                                                                                    TextView textView11 = (TextView) inflate.findViewById(R.id.userNameInput);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        layout = R.id.user_profile_bottom_border;
                                                                                                                                        LinearLayout linearLayout12 = (LinearLayout) inflate.findViewById(R.id.user_profile_bottom_border);
                                                                                                                                        if (linearLayout12 != null) {
                                                                                                                                            layout = R.id.version_text;
                                                                                                                                            TextView textView12 = (TextView) inflate.findViewById(R.id.version_text);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                layout = R.id.write_feedback;
                                                                                                                                                TextView textView13 = (TextView) inflate.findViewById(R.id.write_feedback);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    // Reached only when all 35 child views were found.
                                                                                                                                                    // The arguments are positional and many share a type
                                                                                                                                                    // (13 TextViews, 12 LinearLayouts), so swapping two
                                                                                                                                                    // of the same type still compiles but binds the
                                                                                                                                                    // wrong view. The root cast fails with
                                                                                                                                                    // ClassCastException if profile_layout's root is not
                                                                                                                                                    // a FrameLayout.
                                                                                                                                                    CaptionDetailBinding binding = new CaptionDetailBinding(
                                                                                                                                                            (FrameLayout) inflate,
                                                                                                                                                            textView,
                                                                                                                                                            imageButton,
                                                                                                                                                            nestedScrollView,
                                                                                                                                                            textView2,
                                                                                                                                                            linearLayout,
                                                                                                                                                            cardView,
                                                                                                                                                            textView3,
                                                                                                                                                            linearLayout2,
                                                                                                                                                            linearLayout3,
                                                                                                                                                            imageView,
                                                                                                                                                            textView4,
                                                                                                                                                            textView5,
                                                                                                                                                            relativeLayout,
                                                                                                                                                            textView6,
                                                                                                                                                            relativeLayout2,
                                                                                                                                                            linearLayout4,
                                                                                                                                                            linearLayout5,
                                                                                                                                                            ratingBar,
                                                                                                                                                            linearLayout6,
                                                                                                                                                            linearLayout7,
                                                                                                                                                            imageView2,
                                                                                                                                                            textView7,
                                                                                                                                                            textView8,
                                                                                                                                                            imageButton2,
                                                                                                                                                            linearLayout8,
                                                                                                                                                            linearLayout9,
                                                                                                                                                            imageView3,
                                                                                                                                                            linearLayout10,
                                                                                                                                                            textView9,
                                                                                                                                                            linearLayout11,
                                                                                                                                                            textView10,
                                                                                                                                                            textView11,
                                                                                                                                                            linearLayout12,
                                                                                                                                                            textView12,
                                                                                                                                                            textView13);
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                                                                                                                                    Intrinsics.checkNotNullParameter(binding, "<set-?>");
                                                                                                                                                    // Must be assigned before the first
                                                                                                                                                    // getProfileBinding() call below, because that
                                                                                                                                                    // getter throws while the field is still null.
                                                                                                                                                    profileBinding = binding;
                                                                                                                                                    getProfileBinding().c.setOnClickListener(new BackStackClickListener(this));
                                                                                                                                                    // Restores the rating saved under "appRating"; it is
                                                                                                                                                    // 0 when nothing was stored yet. This runs before
                                                                                                                                                    // the change listener is attached on the next line,
                                                                                                                                                    // so restoring the value does not fire
                                                                                                                                                    // RatingChangeListener2. Reversing these two lines
                                                                                                                                                    // would write to Firestore and open a review prompt
                                                                                                                                                    // every time the screen opens.
                                                                                                                                                    getProfileBinding().k.setRating(PreferenceManager.getDefaultSharedPreferences(requireContext()).getFloat("appRating", 0f));
                                                                                                                                                    getProfileBinding().k.setOnRatingBarChangeListener(new RatingChangeListener2(this));
                                                                                                                                                    getProfileBinding().b.setOnClickListener(new ChangelogClickListener(this));
                                                                                                                                                    getProfileBinding().i.setOnClickListener(new LicensesClickListener(this));
                                                                                                                                                    getProfileBinding().f.setOnClickListener(new OpenFavoritesClickListener(this));
                                                                                                                                                    getProfileBinding().g.setOnClickListener(new SettingsBackClickListener(this));
                                                                                                                                                    getProfileBinding().e.setOnClickListener(new SettingsCloseClickListener(this));
                                                                                                                                                    getProfileBinding().d.setOnClickListener(new SettingsDismissClickListener(this));
                                                                                                                                                    // Everything in this block depends on a user
                                                                                                                                                    // captured at construction. With no user, these
                                                                                                                                                    // views keep their layout defaults and binding field
                                                                                                                                                    // m gets no click listener.
                                                                                                                                                    if (currentUser != null) {
                                                                                                                                                        getProfileBinding().l.setText(requireActivity().getString(R.string.rate_being_title));
                                                                                                                                                        Iterable providerData = currentUser.getProviderData();
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(providerData, "user.providerData");

                                                                                                                                                        // Walks every provider entry of the user. Each entry
                                                                                                                                                        // with a non-null photo URI starts its own load into
                                                                                                                                                        // the same target view n. With several such
                                                                                                                                                        // providers, more than one request is issued for
                                                                                                                                                        // that view.
                                                                                                                                                        for (UserInfo userInfo :
                                                                                                                                                                (Iterable<UserInfo>) providerData) {

                                                                                                                                                            // Entries without a photo URI are skipped, so a user
                                                                                                                                                            // whose providers have no photo leaves the image
                                                                                                                                                            // view as inflated.
                                                                                                                                                            if (userInfo.getPhotoUrl() != null) {
                                                                                                                                                                Log.d(tag, String.valueOf(userInfo.getPhotoUrl()));
                                                                                                                                                                BaseRequestOptions transformedOptions = new RequestOptions().transform(new RoundedCorners(16));
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(transformedOptions, "requestOptions.transform(RoundedCorners(16))");
                                                                                                                                                                RequestOptions requestOptions = (RequestOptions) transformedOptions;
                                                                                                                                                                RequestManager requestManager = Glide.with(requireContext());
                                                                                                                                                                Uri photoUrl = userInfo.getPhotoUrl();
                                                                                                                                                                RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder<>(requestManager.glide,
                                                                                                                                                                        requestManager, Drawable.class, requestManager.context)
                                                                                                                                                                        .load(photoUrl)
                                                                                                                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                                                                                                                                                // 300 ms cross-fade
                                                                                                                                                                TransitionOptions transitionOptions = new DrawableTransitionOptions();
                                                                                                                                                                transitionOptions.transitionFactory = new DrawableCrossFadeFactory(300, false);
                                                                                                                                                                ((RequestBuilder) requestBuilder
                                                                                                                                                                        .transition(transitionOptions)
                                                                                                                                                                        .apply(requestOptions)
                                                                                                                                                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                                                                                                                                                        .into(getProfileBinding().n);
                                                                                                                                                            }

                                                                                                                                                        }
                                                                                                                                                        getProfileBinding().m.setOnClickListener(new RefreshClickListener(this));
                                                                                                                                                        getProfileBinding().q.setText(currentUser.getDisplayName());
                                                                                                                                                        getProfileBinding().p.setText(currentUser.getEmail());
                                                                                                                                                    }
                                                                                                                                                    getProfileBinding().h.setOnClickListener(new FeedbackClickListener(this));
                                                                                                                                                    TextView textView14 = getProfileBinding().r;
                                                                                                                                                    PackageInfo pInfo;
                                                                                                                                                    // Looks up the running app's own package, which is
                                                                                                                                                    // installed while this code runs. Flags 0 asks for
                                                                                                                                                    // no extra sections; only versionName is read.
                                                                                                                                                    try {
                                                                                                                                                        pInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
                                                                                                                                                    } catch (PackageManager.NameNotFoundException e) {
                                                                                                                                                        // rethrown unchecked, onCreateView cannot declare it
                                                                                                                                                        throw sneakyThrow(e);
                                                                                                                                                    }
                                                                                                                                                    String version = pInfo.versionName;
                                                                                                                                                    // versionName can be null when the manifest sets
                                                                                                                                                    // none. String.valueOf then shows the text "null"
                                                                                                                                                    // rather than throwing.
                                                                                                                                                    textView14.setText(String.valueOf(version));
                                                                                                                                                    getProfileBinding().o.setOnClickListener(new TermsClickListener(this));
                                                                                                                                                    getProfileBinding().j.setOnClickListener(new PrivacyPolicyClickListener(this));
                                                                                                                                                    return getProfileBinding().a;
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
        // Only reached when a lookup returned null. getResourceName turns the ID into
        // "package:type/name" form, so the message names the missing view rather than a raw
        // integer.
        String resourceName = inflate.getResources().getResourceName(layout);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Never returns null. If called before onCreateView has assigned the binding, it calls
     * Intrinsics.throwUninitializedPropertyAccessException with the field name and then executes "throw null", which raises
     * NullPointerException.
     */
    public final CaptionDetailBinding getProfileBinding() {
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
     * ending and pInfo as definitely assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
