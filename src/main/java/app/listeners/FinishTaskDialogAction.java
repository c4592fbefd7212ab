/*
 * Dialog button action that dismisses the MaterialDialog and then closes MainActivity with
 * finishAndRemoveTask, which also removes the activity's task from the recent tasks list.
 */
package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bravavia.sylatix.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishTaskDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MainActivity activity;

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog is dismissed before the activity closes, so it does not outlive the window it
        // is attached to.
        dialog.dismiss();
        this.activity.finishAndRemoveTask();
        return Unit.INSTANCE;
    }

    public FinishTaskDialogAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
