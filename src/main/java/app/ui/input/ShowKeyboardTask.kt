/*
 * Focuses the given view and asks the dialog's window input method to show the soft keyboard for
 * it.
 */
package app.ui.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog

class ShowKeyboardTask(
    private val view: View,
    private val host: MaterialDialog
) : Runnable {
    override fun run() {
        // A view that is not an EditText throws ClassCastException here.
        val editText = view as EditText
        editText.requestFocus()
        val inputMethodManager = host.windowContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
