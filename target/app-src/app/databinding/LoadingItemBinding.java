package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps the loading row.
 */
public final class LoadingItemBinding {

    public final RelativeLayout relativeLayout;

    /**
     * Unlike CaptionItemBinding, relativeLayout here is rootView itself.
     */
    public LoadingItemBinding(RelativeLayout rootView,
                              LottieAnimationView animationView,
                              TextView titleView,
                              TextView subTitleView) {
        this.relativeLayout = rootView;
    }
}
