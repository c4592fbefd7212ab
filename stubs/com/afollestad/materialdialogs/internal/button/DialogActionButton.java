// Stand-in for com.afollestad.materialdialogs.internal.button.DialogActionButton.
package com.afollestad.materialdialogs.internal.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** One of a dialog's action buttons: a borderless platform Button. */
public class DialogActionButton extends Button {
    public DialogActionButton(Context context) {
        this(context, null);
    }

    public DialogActionButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.borderlessButtonStyle);
    }
}
