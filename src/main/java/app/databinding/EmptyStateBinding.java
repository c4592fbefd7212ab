/*
 * Stores just the third constructor argument, animationView, as constraintLayout, and getRoot
 * returns that view rather than the rootView argument. The other arguments are dropped.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding {

    public final ConstraintLayout constraintLayout;

    public EmptyStateBinding(ConstraintLayout rootView, LinearLayout relativeLayout,
                             ConstraintLayout animationView,
                             TextView titleView,
                             TextView subTitleView) {
        this.constraintLayout = animationView;
    }

    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
