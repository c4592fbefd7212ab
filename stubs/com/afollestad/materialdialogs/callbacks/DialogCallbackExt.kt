// Stand-in for com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt (onDismiss).
package com.afollestad.materialdialogs.callbacks

import com.afollestad.materialdialogs.MaterialDialog

/** Adds a callback run with the dialog when it is dismissed. */
fun MaterialDialog.onDismiss(callback: (MaterialDialog) -> Any?): MaterialDialog {
    dismissListeners.add(callback)
    return this
}
