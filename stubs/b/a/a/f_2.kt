// Stand-in for material-dialogs' extension functions under the shortened name b.a.a.f_2 (w onDismiss, d customView, i getCustomView, j getInputField, F setActionButtonEnabled).
package b.a.a

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

object f_2 {
    @JvmStatic
    fun w(dialog: e, callback: (e) -> Any?): e {
        dialog.onDismiss { callback(it as e) }
        return dialog
    }

    @JvmStatic
    fun d(
        dialog: MaterialDialog,
        viewRes: Int?,
        view: View?,
        scrollable: Boolean,
        noVerticalPadding: Boolean,
        horizontalPadding: Boolean,
        dialogWrapContent: Boolean,
        mask: Int
    ): MaterialDialog = dialog.customView(
        if (mask and 1 != 0) null else viewRes,
        if (mask and 2 != 0) null else view,
        mask and 4 == 0 && scrollable,
        mask and 8 == 0 && noVerticalPadding,
        mask and 16 == 0 && horizontalPadding,
        mask and 32 == 0 && dialogWrapContent
    )

    @JvmStatic
    fun i(dialog: MaterialDialog): View = dialog.getCustomView()

    /** The input dialog's text field: the view with id md_input_message in the custom view. */
    @JvmStatic
    fun j(dialog: MaterialDialog): EditText {
        val id = dialog.v.resources.getIdentifier("md_input_message", "id", dialog.v.packageName)
        return (if (id != 0) dialog.getCustomView().findViewById<EditText>(id) else null)
            ?: throw IllegalStateException("You have not setup this dialog as an input dialog.")
    }

    @JvmStatic
    fun F(dialog: MaterialDialog, which: g_2, enabled: Boolean) {
        dialog.o.buttonsLayout.actionButtons[which.ordinal].isEnabled = enabled
    }
}
