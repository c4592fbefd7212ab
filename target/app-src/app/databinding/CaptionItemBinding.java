package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps one caption item.
 */
public final class CaptionItemBinding {

    public final RelativeLayout relativeLayout;

    /**
     * relativeLayout is the second argument, not rootView. HomeEmptyObserver toggles the
     * visibility of this view.
     */
    public CaptionItemBinding(RelativeLayout rootView, RelativeLayout relativeLayout,
                              LottieAnimationView animationView,
                              TextView titleView,
                              TextView subTitleView) {
        this.relativeLayout = relativeLayout;

    }
}
