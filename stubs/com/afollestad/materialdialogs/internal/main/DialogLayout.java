// Stand-in for com.afollestad.materialdialogs.internal.main.DialogLayout.
package com.afollestad.materialdialogs.internal.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

/**
 * A dialog's view, top to bottom: the title, the message (both hidden until set), the frame
 * holding the custom view, and the action buttons.
 */
public class DialogLayout extends LinearLayout {
    public final TextView titleView;
    public final TextView messageView;
    public final FrameLayout contentLayout;
    private final DialogActionButtonLayout buttonsLayout;

    public DialogLayout(Context context) {
        this(context, null);
    }

    public DialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int frame = (int) (24 * context.getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(frame, frame, frame, 0);
        titleView.setVisibility(GONE);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setPadding(frame, frame / 2, frame, 0);
        messageView.setVisibility(GONE);
        // A plain FrameLayout here, while the library's content layout is its own
        // DialogContentLayout class, which also holds the message text.
        contentLayout = new FrameLayout(context);
        buttonsLayout = new DialogActionButtonLayout(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(buttonsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public DialogActionButtonLayout getButtonsLayout() {
        return buttonsLayout;
    }
}
