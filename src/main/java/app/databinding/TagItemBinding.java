/*
 * Keeps two layouts, the inner relativeLayout and the rootView returned by getRoot, and drops the
 * animation and text views. The two layouts come from separate arguments and need not be the same
 * view.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class TagItemBinding {

    public final RelativeLayout relativeLayout;

    private final RelativeLayout rootView;

    public TagItemBinding(RelativeLayout rootView, RelativeLayout relativeLayout,
                          LottieAnimationView animationView,
                          TextView titleView,
                          TextView subTitleView) {
        this.relativeLayout = relativeLayout;
        this.rootView = rootView;

    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
