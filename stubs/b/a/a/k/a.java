// Stand-in for the text watcher of material-dialogs' textChanged (com.afollestad.materialdialogs.utils) under its shortened name b.a.a.k.a.
package b.a.a.k;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each change of the text on to the callback. */
public final class a implements TextWatcher {
    private final Function1<? super CharSequence, Unit> callback;

    public a(Function1<? super CharSequence, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.invoke(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
