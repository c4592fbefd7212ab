// Stand-in for com.bumptech.glide.request.transition.DrawableCrossFadeFactory.
package com.bumptech.glide.request.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/** Fades the new drawable in over the old one (or over nothing) for the given milliseconds. */
public class DrawableCrossFadeFactory {
    private final int duration;
    private final boolean crossFadeEnabled;

    public DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    /** Shows drawable in view through the fade. */
    public void apply(ImageView view, Drawable drawable) {
        Drawable previous = view.getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable fade = new TransitionDrawable(new Drawable[] {previous, drawable});
        fade.setCrossFadeEnabled(crossFadeEnabled);
        view.setImageDrawable(fade);
        fade.startTransition(duration);
    }
}
