// Stand-in for com.google.android.material.chip.Chip.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

/**
 * A compound button drawn as a rounded chip. It toggles only while checkable (off by default, as
 * the library's action chip); the checked-change listener is the platform CompoundButton's. A
 * checked chip shows a check mark at its start, as the library's checkable chip does.
 */
public class Chip extends CheckBox {
    private final GradientDrawable chipBackground = new GradientDrawable();
    private final Drawable checkedIcon;
    private boolean checkable;
    private boolean closeIconVisible;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
        chipBackground.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        chipBackground.setCornerRadius(16 * density);
        setBackground(chipBackground);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (32 * density));
        int horizontal = (int) (12 * density);
        setPadding(horizontal, 0, horizontal, 0);
        checkedIcon = context.getDrawable(android.R.drawable.checkbox_on_background);
        int iconSize = (int) (18 * density);
        checkedIcon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawablePadding((int) (4 * density));
    }

    public void setChipBackgroundColor(ColorStateList color) {
        chipBackground.setColor(color);
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        if (!checkable && isChecked()) {
            super.setChecked(false);
            showCheckedIcon();
        }
    }

    public boolean isCloseIconVisible() {
        return closeIconVisible;
    }

    /**
     * This only records the flag, whereas the library's chip then draws a close icon at its end;
     * nothing here is drawn or clickable for it.
     */
    public void setCloseIconVisible(boolean visible) {
        closeIconVisible = visible;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable) {
            super.setChecked(checked);
            showCheckedIcon();
        }
    }

    private void showCheckedIcon() {
        setCompoundDrawablesRelative(isChecked() ? checkedIcon : null, null, null, null);
    }
}
