// Stand-in for com.afollestad.materialdialogs.utils.MDUtil.
package com.afollestad.materialdialogs.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.TextView;

/** Colour helpers for dialog text. */
public final class MDUtil {
    public static final MDUtil INSTANCE = new MDUtil();

    private MDUtil() {
    }

    /** Sets the text and hint colours from the theme attributes given, where the theme has them. */
    public final void maybeSetTextColor(TextView textView, Context context, Integer textColorAttr, Integer hintColorAttr) {
        if (textView == null) {
            return;
        }
        int textColor = textColorAttr == null ? 0 : themeColor(context, textColorAttr);
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        int hintColor = hintColorAttr == null ? 0 : themeColor(context, hintColorAttr);
        if (hintColor != 0) {
            textView.setHintTextColor(hintColor);
        }
    }

    private static int themeColor(Context context, int attr) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }
}
