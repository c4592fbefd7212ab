// Stand-in for com.google.android.material.snackbar.Snackbar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A short message shown at the bottom of the nearest content frame (or the window's decor view)
 * as a TextView, removed again after its duration: LENGTH_SHORT (1.5 s), LENGTH_LONG (2.75 s),
 * LENGTH_INDEFINITE until replaced. A newly shown snackbar replaces the one on screen.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static WeakReference<Snackbar> current = new WeakReference<>(null);

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        int padding = (int) (16 * density);
        view.setPadding(padding, (int) (14 * density), padding, (int) (14 * density));
        view.setElevation(6 * density);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    public void show() {
        Snackbar shown = current.get();
        if (shown != null) {
            shown.dismiss();
        }
        current = new WeakReference<>(this);
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    /**
     * This is private, whereas the library's dismiss() is public, and the view is removed at once
     * without the library's slide-out animation.
     */
    private void dismiss() {
        parent.removeView(view);
        if (current.get() == this) {
            current.clear();
        }
    }

    /**
     * The library first looks for a CoordinatorLayout on the way up; this skips that step and
     * picks only a FrameLayout.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }
}
