// Stand-in for com.afollestad.materialdialogs.input.DialogInputExtKt (getInputField).
package com.afollestad.materialdialogs.input

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView

/** The input dialog's text field: the view with id md_input_message in the custom view. */
fun MaterialDialog.getInputField(): EditText {
    val id = windowContext.resources.getIdentifier("md_input_message", "id", windowContext.packageName)
    return (if (id != 0) getCustomView().findViewById<EditText>(id) else null)
        ?: throw IllegalStateException("You have not setup this dialog as an input dialog.")
}
