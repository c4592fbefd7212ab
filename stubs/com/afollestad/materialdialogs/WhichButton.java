// Stand-in for com.afollestad.materialdialogs.WhichButton.
package com.afollestad.materialdialogs;

/** Which action button: the ordinal is the button's index in DialogActionButtonLayout.actionButtons. */
public enum WhichButton {
    POSITIVE,
    NEGATIVE
}
