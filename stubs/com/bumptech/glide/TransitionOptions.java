// Stand-in for com.bumptech.glide.TransitionOptions.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** How a loaded image replaces what the view showed. */
public abstract class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
