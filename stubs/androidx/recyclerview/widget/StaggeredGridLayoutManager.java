// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Lays the items out in spanCount columns (rows when horizontal), each a platform LinearLayout;
 * item n goes to span n % spanCount.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    private final int spanCount;
    private final int orientation;
    private int gapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        this.orientation = orientation;
        setAutoMeasureEnabled(true);
    }

    /**
     * Stored but never read: gaps between spans are never rebalanced here, unlike the library.
     */
    public void setGapStrategy(int gapStrategy) {
        this.gapStrategy = gapStrategy;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation != 1;
    }

    @Override
    protected ViewGroup createItemsLayout(Context context) {
        boolean vertical = orientation == VERTICAL;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < spanCount; i++) {
            LinearLayout span = new LinearLayout(context);
            span.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            layout.addView(span, vertical
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        }
        return layout;
    }

    @Override
    protected void placeItems(ViewGroup itemsLayout, List<View> items) {
        for (int i = 0; i < spanCount; i++) {
            ((ViewGroup) itemsLayout.getChildAt(i)).removeAllViews();
        }
        // Item i always goes to span i % spanCount, so spans can end at different lengths; the
        // library puts each item in the span that currently ends first.
        for (int i = 0; i < items.size(); i++) {
            View item = items.get(i);
            detach(item);
            ((ViewGroup) itemsLayout.getChildAt(i % spanCount)).addView(item);
        }
    }
}
