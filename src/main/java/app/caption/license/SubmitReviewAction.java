/*
 * Input-dialog callback for ProfileFragment. It logs the entered text and writes it to the review
 * field of the signed-in user's document in the users collection, then returns Unit.
 */
package app.caption.license;

import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitReviewAction extends Lambda<Unit> implements Function2<MaterialDialog, CharSequence, Unit> {
    public final ProfileFragment fragment;

    public SubmitReviewAction(ProfileFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, CharSequence text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "text");
        Log.d(fragment.tag, String.valueOf(text));
        // Stores the entered review on the current user's document.
        fragment.firestore.collection("users").document(fragment.currentUser.getUid()).update("review", String.valueOf(text));
        return Unit.INSTANCE;
    }
}
