// Stand-in for the positive-button callback of material-dialogs' input() under the shortened name b.a.a.i.b_2.
package b.a.a.i

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField

/** On the positive button: hands the dialog and the input field's text to the input callback. */
class b_2(
    private val dialog: MaterialDialog,
    private val callback: ((MaterialDialog, CharSequence) -> Unit)?
) : (MaterialDialog) -> Unit {
    override fun invoke(clicked: MaterialDialog) {
        callback?.invoke(dialog, dialog.getInputField().text ?: "")
    }
}
