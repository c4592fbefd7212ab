/*
 * Positive-button action of the sign-up dialog: it starts LoginActivity from the adapter's
 * activity.
 */
package app.caption.adapter;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bravavia.sylatix.activities.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action that opens the login screen.
 */
public final class SignUpDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    /**
     * Only the adapter's activity is used, as the context that launches the login screen.
     */
    public final CaptionListAdapter adapter;

    public SignUpDialogAction(CaptionListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Activity activity = this.adapter.activity;
        // An explicit intent targets LoginActivity directly, so no other app can be chosen.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
