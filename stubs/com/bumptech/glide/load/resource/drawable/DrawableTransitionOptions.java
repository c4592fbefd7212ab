// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.TransitionOptions;

/** Transition options for drawables; set transitionFactory to cross-fade. */
public class DrawableTransitionOptions extends TransitionOptions {
    public DrawableTransitionOptions() {
    }
}
