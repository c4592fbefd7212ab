/*
 * Handles every change of the profile rating bar. It saves the new value locally and in Firestore,
 * then branches on it: ratings above 3 request an in-app review through ReviewRequestListener2,
 * and ratings of 3 or below open a MaterialDialog with a text input whose submit action is
 * SubmitReviewAction. All of its context and shared state come from the ProfileFragment passed in:
 * its context, firestore, currentUser and tag.
 */
package app.caption.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.utils.MDUtil;
import com.bravavia.sylatix.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import androidx.preference.PreferenceManager;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final ProfileFragment profileFragment;

    public RatingChangeListener2(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ProfileFragment profileFragment = this.profileFragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Context context = profileFragment.requireContext();
        float rateFloat = ratingBar.getRating();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context3).edit()");
        // apply writes the preference asynchronously. onCreateView reads this appRating value to
        // restore the bar the next time the view is built.
        editor.putFloat("appRating", rateFloat);
        editor.apply();
        // Updates the rating field of users/<uid> as a string; a rating of 4.5 is stored as the
        // text 4.5. update fails if the document does not exist, and that failure shows only in
        // the returned task, which is not observed here.
        profileFragment.firestore
                .collection("users")
                .document(profileFragment.currentUser.getUid())
                .update("rating", String.valueOf(ratingBar.getRating()));

        Log.d(profileFragment.tag, String.valueOf(ratingBar.getRating()));
        // The test is strictly greater than 3: a rating of 3.5 or 4 takes the review path, and 3.0
        // takes the dialog path.
        if (ratingBar.getRating() > 3) {
            // create and request the manager
            ReviewManager manager = ReviewManagerFactory.create(profileFragment.requireContext());
            Intrinsics.checkNotNullExpressionValue(manager, "create(requireContext())");
            // requestReviewFlow is asynchronous. The ReviewInfo arrives in ReviewRequestListener2,
            // which also receives this manager so it can launch the flow with it.
            Task<ReviewInfo> request = manager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");

            // The try covers only registering the listener. A failure of the request itself is
            // delivered to that listener, not caught here.
            try {
                request.addOnCompleteListener(new ReviewRequestListener2(profileFragment, manager));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Context dialogContext = profileFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");

            MaterialDialog dialog = new MaterialDialog(dialogContext);
            dialog.title(R.string.review_goes_here, null);
            // This resource id becomes the input field's hint text.
            Integer prefill = R.string.how_can_we_improve;
            SubmitReviewAction onInput = new SubmitReviewAction(profileFragment);

            Intrinsics.checkNotNullParameter(dialog, "$this$input");
            // Installs md_dialog_stub_input as the dialog's custom view.
            DialogCustomViewExtKt.customView(
                    dialog, R.layout.md_dialog_stub_input, null, false, false, false, false);
            b.a.a.i.a preShowCallback = new b.a.a.i.a(dialog);
            Intrinsics.checkNotNullParameter(dialog, "$this$onPreShow");
            Intrinsics.checkNotNullParameter(preShowCallback, "callback");
            dialog.preShowListeners.add(preShowCallback);
            Intrinsics.checkNotNullParameter(dialog, "$this$hasActionButtons");
            DialogActionButtonLayout actionButtonsLayout = dialog.view.getButtonsLayout();
            DialogActionButton[] visibleButtons;
            int hasActionButtons;
            // hasActionButtons is 1 when the buttons layout exists and has at least one visible
            // button, and 0 otherwise. With 2 visible buttons, (0)^1 gives 1; with none, (1)^1
            // gives 0; a null layout or null array also gives 0. Only in the 0 case is an OK
            // positive button set before the callback is registered.
            if (actionButtonsLayout != null
                    && (visibleButtons = actionButtonsLayout.getVisibleButtons()) != null) {
                hasActionButtons = (visibleButtons.length == 0 ? 1 : 0) ^ 1;
            } else {
                hasActionButtons = 0;
            }

            if (hasActionButtons == 0) {
                dialog.positiveButton(android.R.string.ok, null, null);
            }

            dialog.positiveButton(null, null, new b.a.a.i.b_2(dialog, onInput));
            dialog.windowContext.getResources();
            DialogInputExtKt.getInputField(dialog);
            Intrinsics.checkNotNullExpressionValue("", "if (prefillRes != null) \u2026tring(prefillRes) else \"\"");
            // The positive button starts disabled.
            DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, false);
            Resources res = dialog.windowContext.getResources();
            EditText inputField = DialogInputExtKt.getInputField(dialog);

            // prefill is always non-null here, so the hint is always the how_can_we_improve
            // string.
            inputField.setHint(prefill != null ? res.getString(prefill.intValue()) : null);
            // TYPE_CLASS_TEXT makes the field a plain text input with no number, password or
            // multi-line variation.
            inputField.setInputType(InputType.TYPE_CLASS_TEXT);

            // Passes the md_color_content and md_color_hint theme attributes for the field's text
            // and hint colors.
            MDUtil.INSTANCE.maybeSetTextColor(inputField, dialog.windowContext, R.attr.md_color_content, R.attr.md_color_hint);
            Typeface typeface = dialog.bodyFont;
            // bodyFont is null when the dialog has no body font set, and the field then keeps its
            // default typeface.
            if (typeface != null) {
                inputField.setTypeface(typeface);
            }

            EditText watchedInputField = DialogInputExtKt.getInputField(dialog);
            b.a.a.i.c_2 textChangedCallback = new b.a.a.i.c_2(dialog, false, null, true, onInput);
            Intrinsics.checkNotNullParameter(watchedInputField, "$this$textChanged");
            Intrinsics.checkNotNullParameter(textChangedCallback, "callback");
            watchedInputField.addTextChangedListener(new b.a.a.k.a(textChangedCallback));
            // Sets the positive button label to done, replacing the OK label in the case where one
            // was set above.
            dialog.positiveButton(R.string.done, null, null);
            dialog.show();
        }
    }
}
