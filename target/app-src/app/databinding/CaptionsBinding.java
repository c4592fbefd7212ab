package app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the captions screen.
 */
public final class CaptionsBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageButton searchButton;

    public final ImageButton filterButton;

    public final ImageButton sortButton;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    public final CaptionItemBinding captionItem;

    /**
     * Arguments are positional. searchButton comes from searchBtn, the eighth argument, not from
     * the second. filterButton is the sixth argument and sortButton the ninth.
     */
    public CaptionsBinding(ConstraintLayout rootView,
                           ImageButton backButton,
                           LottieAnimationView animationView,
                           RecyclerView recyclerView,
                           LinearLayout searchbar,
                           ImageButton filterButton,
                           CaptionItemBinding captionItem, ImageButton searchBtn, ImageButton sortButton) {
        this.constraintLayout = rootView;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.searchButton = searchBtn;
        this.captionItem = captionItem;
        this.filterButton=filterButton;
        this.sortButton=sortButton;
    }
}
