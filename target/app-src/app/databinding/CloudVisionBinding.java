package app.databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds the views of the cloud vision screen.
 */
public final class CloudVisionBinding {
    public final AppBarLayout appBarLayout;

    public final LottieAnimationView animationView;

    public final CoordinatorLayout coordinatorLayout;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final RecyclerView suggestionRecycler;

    public final ChipGroup chipGroup;

    public final TagItemBinding contentBinding;

    /**
     * Arguments are positional, and their order differs from the field order. rootView is stored
     * as coordinatorLayout. A caller that swaps the two RecyclerViews (the fourth and last
     * arguments) would mix up recyclerView and suggestionRecycler without any compile error.
     */
    public CloudVisionBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
                              LottieAnimationView animationView,
                              RecyclerView recyclerView,
                              FrameLayout frameLayout,
                              TagItemBinding contentBinding,
                              ChipGroup chipGroup,
                              RecyclerView suggestionRecycler) {
        this.coordinatorLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.contentBinding = contentBinding;
        this.chipGroup = chipGroup;
        this.suggestionRecycler = suggestionRecycler;
    }
}
