/*
 * Drives paged loading of the captions list. onScrollStateChanged marks a user drag by setting
 * isLoadingMore, and onScrolled starts the next fetch through the captions view model once the
 * last item is on screen. Before fetching, it clears isLoadingMore and sets isLastPageReached.
 * That blocks further fetches until CaptionsListObserver resets both when the page arrives.
 */
package app.caption.license;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsScrollListener extends RecyclerView.OnScrollListener {
    public final CaptionsFragment fragment;

    public CaptionsScrollListener(CaptionsFragment captionsFragment) {
        this.fragment = captionsFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int visibleCount = linearLayoutManager.getChildCount();
            int totalCount = linearLayoutManager.getItemCount();
            // Updated on every scroll event, before and independent of the fetch check.
            this.fragment.scrolledTillPosition = totalCount;
            // All three conditions must hold. isLoadingMore is set only by state 1 in onScrollStateChanged(), and
            // isLastPageReached must have been cleared by CaptionsListObserver. For example, first
            // 15 plus visible 5 equals total 20, so a fetch starts.
            if (!this.fragment.isLastPageReached && this.fragment.isLoadingMore && firstVisiblePosition + visibleCount == totalCount) {
                this.fragment.isLoadingMore = false;
                this.fragment.isLastPageReached = true;
                this.fragment.getCaptionsViewModel().fetchFromCategories();
                Log.d(this.fragment.logTag, "observer onScrolled}");
            }
        }
        Log.d(this.fragment.logTag, Intrinsics.stringPlus("observer isLoading ", Boolean.valueOf(this.fragment.isLastPageReached)));
        Log.d(this.fragment.logTag, Intrinsics.stringPlus("observer isScrolling ", Boolean.valueOf(this.fragment.isLoadingMore)));
        // When the layout manager is null, the block above is skipped, the two flag logs still
        // run, and this check then throws.
        Intrinsics.checkNotNull(linearLayoutManager);
        Log.d(this.fragment.logTag, Intrinsics.stringPlus("observer firstVisibleCaptionPosition ", Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition())));
        Log.d(this.fragment.logTag, Intrinsics.stringPlus("observer visibleCaptionCount ", Integer.valueOf(linearLayoutManager.getChildCount())));
        Log.d(this.fragment.logTag, Intrinsics.stringPlus("observer totalCaptionCount ", Integer.valueOf(linearLayoutManager.getItemCount())));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Log.d(this.fragment.logTag, "observer onScrollStateChanged " + newState + "}");
        // Only a drag sets the flag. Programmatic scrolls such as scrollToPosition do not report
        // dragging, so they leave it unchanged.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.fragment.isLoadingMore = true;
        }
    }
}
