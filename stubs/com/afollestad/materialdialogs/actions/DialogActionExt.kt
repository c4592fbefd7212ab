// Stand-in for com.afollestad.materialdialogs.actions.DialogActionExtKt (setActionButtonEnabled).
package com.afollestad.materialdialogs.actions

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton

fun MaterialDialog.setActionButtonEnabled(which: WhichButton, enabled: Boolean) {
    view.buttonsLayout.actionButtons[which.ordinal].isEnabled = enabled
}
