// Stand-in for the pre-show callback of material-dialogs' input() (showKeyboardIfApplicable) under the shortened name b.a.a.i.a.
package b.a.a.i;

import android.widget.EditText;

import app.ui.input.ShowKeyboardTask;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Run before the input dialog shows: once its field is on screen, the field takes focus and the keyboard opens. */
public final class a implements Function1<MaterialDialog, Unit> {
    private final MaterialDialog dialog;

    public a(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(MaterialDialog shown) {
        EditText field = DialogInputExtKt.getInputField(dialog);
        field.post(new ShowKeyboardTask(field, dialog));
        return Unit.INSTANCE;
    }
}
