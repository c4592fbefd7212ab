/*
 * Gathers the views of categories_layout into fields, and several fields hold the same view.
 * inflate finds each view by id and passes it to the constructor. The constructor copies the
 * arguments into fields and stores three buttons and the list under a second name as well.
 */
package app.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravavia.sylatix.R;

/**
 * Holds the views of the home screen: the categories list and its three buttons (rate, image
 * analysis, profile) under both sets of names.
 */
public final class CategoriesLayoutBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageButton searchButton;

    public final ImageButton filterButton;

    public final ImageButton sortButton;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    /**
     * Built from one captionItem view, which is passed both as this binding's root and as its
     * layout.
     */
    public final CaptionItemBinding captionItem;

    /**
     * rateButton is the same object as filterButton, imageAnalysisButton as searchButton, and
     * profileButton as sortButton. A click listener set under one name therefore replaces the one
     * set under the other.
     */
    public final ImageButton rateButton, imageAnalysisButton, profileButton;

    /**
     * Same RecyclerView object as recyclerView.
     */
    public final RecyclerView categoriesRv;

    public final View categoriesProgressIndicator, activeView;

    /**
     * Arguments are positional. searchButton comes from searchBtn, the eighth argument, not from
     * the second. filterButton is the sixth argument and sortButton the ninth.
     */
    public CategoriesLayoutBinding(ConstraintLayout rootView,
                           ImageButton backButton,
                           LottieAnimationView animationView,
                           RecyclerView recyclerView,
                           LinearLayout searchbar,
                           ImageButton filterButton,
                           CaptionItemBinding captionItem, ImageButton searchBtn, ImageButton sortButton,
                           View categoriesProgressIndicator, View activeView) {
        this.constraintLayout = rootView;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.searchButton = searchBtn;
        this.captionItem = captionItem;
        this.filterButton=filterButton;
        this.sortButton=sortButton;
        this.rateButton = filterButton;
        this.imageAnalysisButton = searchBtn;
        this.profileButton = sortButton;
        this.categoriesRv = recyclerView;
        this.categoriesProgressIndicator = categoriesProgressIndicator;
        this.activeView = activeView;
    }

    public ConstraintLayout getRoot() {
        return constraintLayout;
    }

    /**
     * With attachToParent true and a non-null parent, LayoutInflater.inflate returns parent
     * instead of the inflated layout. The id lookups and the ConstraintLayout cast then apply to
     * parent.
     */
    public static CategoriesLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.categories_layout, parent, attachToParent);
        View empty = root.findViewById(R.id.captionItem);
        // The two nulls fill backButton and searchbar. By argument order, rateButton goes in as
        // filterButton, imageAnalysisButton as searchBtn and profileButton as sortButton.
        // captionItem must be a RelativeLayout for its casts.
        return new CategoriesLayoutBinding((ConstraintLayout) root, null, root.findViewById(R.id.animationView),
                root.findViewById(R.id.categoriesRv), null, root.findViewById(R.id.rateButton),
                new CaptionItemBinding((android.widget.RelativeLayout) empty, (android.widget.RelativeLayout) empty,
                        empty.findViewById(R.id.emptyAnimation), empty.findViewById(R.id.titleView), empty.findViewById(R.id.subTitleView)),
                root.findViewById(R.id.imageAnalysisButton), root.findViewById(R.id.profileButton),
                root.findViewById(R.id.categoriesProgressIndicator), root.findViewById(R.id.activeView));
    }
}
