/*
 * Reusable button action for MaterialDialog that only dismisses the dialog it is handed;
 * FavoriteClickListener uses it for the decline button of the sign-up prompt.
 */
package app.caption.adapter;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action that closes the dialog.
 */
public final class DismissDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    /**
     * One shared instance is enough because the action holds no state.
     */
    public static final DismissDialogAction instance;

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    static {
        instance = new DismissDialogAction();
    }
}
