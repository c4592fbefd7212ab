// Stand-in for com.afollestad.materialdialogs.MaterialDialog under its shortened name b.a.a.e (statics f title, b message, d positive, c negative: the default-argument bridges).
package b.a.a

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog

/** The dialog under its shortened name; the dialog behaviour argument is not used (mask marks it defaulted). */
class e(windowContext: Context, behavior: Any?, mask: Int) : MaterialDialog(windowContext, behavior) {
    companion object {
        @JvmStatic
        fun f(dialog: e, res: Int?, text: String?, mask: Int): e {
            dialog.title(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else text)
            return dialog
        }

        @JvmStatic
        fun b(dialog: e, res: Int?, text: CharSequence?, applySettings: ((TextView) -> Unit)?, mask: Int): e {
            dialog.message(
                if (mask and 1 != 0) null else res,
                if (mask and 2 != 0) null else text,
                if (mask and 4 != 0) null else applySettings
            )
            return dialog
        }

        @JvmStatic
        fun d(dialog: e, res: Int?, text: CharSequence?, click: ((e) -> Any?)?, mask: Int): e {
            dialog.positiveButton(
                if (mask and 1 != 0) null else res,
                if (mask and 2 != 0) null else text,
                if (mask and 4 != 0) null else click?.let { callback -> { it: MaterialDialog -> callback(it as e) } }
            )
            return dialog
        }

        @JvmStatic
        fun c(dialog: e, res: Int?, text: CharSequence?, click: ((e) -> Any?)?, mask: Int): e {
            dialog.negativeButton(
                if (mask and 1 != 0) null else res,
                if (mask and 2 != 0) null else text,
                if (mask and 4 != 0) null else click?.let { callback -> { it: MaterialDialog -> callback(it as e) } }
            )
            return dialog
        }
    }
}
