/*
 * Dialog callback that only null-checks the MaterialDialog it receives and returns Unit, leaving
 * the dialog open. The stateless shared instance serves any button that should do nothing.
 */
package app.caption.license;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public static final EmptyDialogAction instance = new EmptyDialogAction();

    public EmptyDialogAction() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "v");
        return Unit.INSTANCE;
    }
}
