// Stand-in for com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout.
package com.afollestad.materialdialogs.internal.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of a dialog's action buttons, right-aligned: actionButtons[0] is the positive button
 * (rightmost), actionButtons[1] the negative one. Buttons stay hidden until given a text.
 */
public class DialogActionButtonLayout extends LinearLayout {
    public final DialogActionButton[] actionButtons;

    public DialogActionButtonLayout(Context context) {
        this(context, null);
    }

    public DialogActionButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Only a positive and a negative button exist here, while the library's layout also holds
        // a neutral one.
        actionButtons = new DialogActionButton[] {new DialogActionButton(context), new DialogActionButton(context)};
        for (int i = actionButtons.length - 1; i >= 0; i--) {
            actionButtons[i].setVisibility(GONE);
            addView(actionButtons[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public DialogActionButton[] getVisibleButtons() {
        List<DialogActionButton> visible = new ArrayList<>();
        for (DialogActionButton button : actionButtons) {
            if (button.getVisibility() == View.VISIBLE) {
                visible.add(button);
            }
        }
        return visible.toArray(new DialogActionButton[0]);
    }
}
