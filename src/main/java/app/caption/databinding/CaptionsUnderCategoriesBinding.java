/*
 * Wraps the views of one inflated captions layout so callers reach them without repeated lookups.
 * bind(view) treats the view as the root CoordinatorLayout, finds each child by id, builds the
 * nested TagItemBinding from the no_results_layout subtree, then calls the constructor. The
 * getters return the same objects as the public fields, under the layout's id names. Views are
 * looked up once, at bind.
 */
package app.caption.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TagItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravavia.sylatix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds the views of the captions screen. CaptionsFragment names them captionsRv, tagsRv,
 * searchTagsLL, noResultsLayout and root; the listeners use the field names.
 */
public final class CaptionsUnderCategoriesBinding {
    public final AppBarLayout appBarLayout;

    public final LottieAnimationView animationView;

    public final CoordinatorLayout coordinatorLayout;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final RecyclerView suggestionRecycler;

    public final ChipGroup chipGroup;

    public final TagItemBinding contentBinding;

    /**
     * Parameter order differs from field order: bind passes captionsRv fourth, the no-results
     * binding sixth, searchTagsLL seventh and tagsRv last. Swapping the two RecyclerView arguments
     * would still compile and would quietly swap the two lists.
     */
    public CaptionsUnderCategoriesBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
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

    public RecyclerView getCaptionsRv() {
        return recyclerView;
    }

    public RecyclerView getTagsRv() {
        return suggestionRecycler;
    }

    public ChipGroup getSearchTagsLL() {
        return chipGroup;
    }

    public TagItemBinding getNoResultsLayout() {
        return contentBinding;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }

    /**
     * Expects view to be the root CoordinatorLayout itself, or the cast throws ClassCastException.
     * A missing id makes findViewById return null, which is stored as is, except for
     * no_results_layout, whose null makes the nested lookups throw NullPointerException.
     */
    public static CaptionsUnderCategoriesBinding bind(View view) {
        // This RelativeLayout is passed as both of the nested binding's first two arguments, and
        // its three children are searched for only inside it.
        RelativeLayout empty = view.findViewById(R.id.no_results_layout);
        return new CaptionsUnderCategoriesBinding((CoordinatorLayout) view, view.findViewById(R.id.appBarLayout),
                view.findViewById(R.id.animationView), view.findViewById(R.id.captionsRv), view.findViewById(R.id.frameLayout),
                new TagItemBinding(empty, empty, empty.findViewById(R.id.emptyAnimation), empty.findViewById(R.id.titleView),
                        empty.findViewById(R.id.subTitleView)),
                view.findViewById(R.id.searchTagsLL), view.findViewById(R.id.tagsRv));
    }
}
