/*
 * Receives each page of captions from the caption LiveData and appends it to the adapter. It then
 * swaps the loading animation for the list and clears the two paging flags that
 * CaptionsScrollListener sets before it fetches. Whether the empty-state layout shows depends on
 * the adapter's running total, not on the size of the page just received.
 */
package app.caption.license;

import android.util.Log;
import android.view.View;

import com.bravavia.sylatix.models.Caption;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CaptionsListObserver implements Observer<Object> {
    public final CaptionsFragment fragment;

    public CaptionsListObserver(CaptionsFragment captionsFragment) {
        this.fragment = captionsFragment;
    }

    @Override
    public final void onChanged(Object captions) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The value is cast to List and sized here, so a null value throws before the not-null
        // check below.
        Log.d(this.fragment.logTag, Intrinsics.stringPlus("captions size", Integer.valueOf(((List) captions).size())));
        Intrinsics.checkNotNullExpressionValue((List) captions, "it");
        // A null element fails at Intrinsics.checkNotNull before its srno and text are logged. By then it has
        // already been passed to addCaption.
        for (Caption caption : (List<Caption>) captions) {
            this.fragment.getCaptionsAdapter().addCaption(caption);
            Intrinsics.checkNotNull(caption);
            Log.d(this.fragment.logTag, " extraaaa  " + caption.getSrno() + " " + caption.getText());
        }
        this.fragment.getCaptionsUnderCategoriesBinding().animationView.setVisibility(View.GONE);
        this.fragment.getCaptionsUnderCategoriesBinding().recyclerView.setVisibility(View.VISIBLE);
        // Clearing these lets the captions list's scroll listener request the next page again.
        this.fragment.isLastPageReached = false;
        this.fragment.isLoadingMore = false;
        Log.d(this.fragment.logTag, Intrinsics.stringPlus(" size in  obsever  ", Integer.valueOf(this.fragment.getCaptionsAdapter().captions.size())));
        // An empty page after earlier pages still hides the empty-state layout: with 20 items
        // already held and 0 new, size is 20.
        if (this.fragment.getCaptionsAdapter().captions.size() > 0) {
            this.fragment.getCaptionsUnderCategoriesBinding().contentBinding.relativeLayout.setVisibility(View.GONE);
            return;
        }
        // Reached only when the adapter holds no captions after this page, for example when the
        // first page has 0 items.
        this.fragment.getCaptionsUnderCategoriesBinding().appBarLayout.setExpanded(false);
        this.fragment.getCaptionsUnderCategoriesBinding().contentBinding.relativeLayout.setVisibility(View.VISIBLE);
    }
}
