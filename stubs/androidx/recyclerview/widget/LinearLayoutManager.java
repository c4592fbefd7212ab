// Stand-in for androidx.recyclerview.widget.LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lays the items out in one row or column, handing on to a platform LinearLayout. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private final int orientation;
    private final boolean reverseLayout;

    /**
     * Orientations other than VERTICAL act as horizontal; the library throws for values besides
     * HORIZONTAL and VERTICAL.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        setAutoMeasureEnabled(true);
    }

    /**
     * Before the first layout this gives 0 when items exist, where the library gives -1.
     */
    public int findFirstVisibleItemPosition() {
        return firstVisible();
    }

    public int findLastVisibleItemPosition() {
        return lastVisible();
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation != VERTICAL;
    }

    @Override
    protected ViewGroup createItemsLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (reverseLayout) {
            layout.setGravity(orientation == VERTICAL ? Gravity.BOTTOM : Gravity.END);
        }
        return layout;
    }

    @Override
    protected void placeItems(ViewGroup itemsLayout, List<View> items) {
        if (reverseLayout) {
            items = new ArrayList<>(items);
            Collections.reverse(items);
        }
        super.placeItems(itemsLayout, items);
    }
}
