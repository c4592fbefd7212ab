// Stand-in for the text-changed callback of material-dialogs' input() under the shortened name b.a.a.i.c_2.
package b.a.a.i

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled

/**
 * On each change of the input text: unless allowEmpty, the positive button is enabled only while
 * the text is not empty (nor longer than maxLength); unless waitForPositiveButton, the input
 * callback hears every change.
 */
class c_2(
    private val dialog: MaterialDialog,
    private val allowEmpty: Boolean,
    private val maxLength: Int?,
    private val waitForPositiveButton: Boolean,
    private val callback: ((MaterialDialog, CharSequence) -> Unit)?
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        val tooLong = maxLength != null && text.length > maxLength
        if (!allowEmpty) {
            dialog.setActionButtonEnabled(WhichButton.POSITIVE, text.isNotEmpty() && !tooLong)
        }
        if (!waitForPositiveButton) {
            callback?.invoke(dialog, text)
        }
    }
}
