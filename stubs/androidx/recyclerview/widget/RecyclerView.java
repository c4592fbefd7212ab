// Stand-in for androidx.recyclerview.widget.RecyclerView (and its Adapter, ViewHolder, LayoutManager,
// OnScrollListener).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A small working list: the adapter's items become child views of the layout manager's item
 * layout, which this view holds as its only child and scrolls along the manager's orientation.
 */
public class RecyclerView extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    /**
     * No SCROLL_STATE_SETTLING and no fling here: lifting the finger goes straight to idle, where
     * the library keeps scrolling and reports settling.
     */
    public static final int SCROLL_STATE_DRAGGING = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ViewGroup itemsLayout;
    final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private boolean hasFixedSize;
    private int scrollState = SCROLL_STATE_IDLE;
    private int firstShown = -1;
    private int lastShown = -1;
    private float lastX;
    private float lastY;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        if (adapter != null) {
            adapter.observers.add(this);
        }
        dataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // A manager still attached to another list is simply taken over; the library throws
        // IllegalArgumentException for it.
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        removeAllViews();
        itemsLayout = null;
        this.layoutManager = layoutManager;
        // scrollTo is not overridden, so it moves the content as in FrameLayout; the library's
        // scrollTo only logs a warning and ignores absolute positions.
        scrollTo(0, 0);
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
            itemsLayout = layoutManager.createItemsLayout(getContext());
            boolean vertical = layoutManager.canScrollVertically();
            addView(itemsLayout, new LayoutParams(vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            placeItems();
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Stored but never read; the library uses it to skip relayouts when adapter changes cannot
        // alter the list's size.
        this.hasFixedSize = hasFixedSize;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls so that the item at position starts the visible area, then tells the listeners. */
    public void scrollToPosition(int position) {
        if (layoutManager == null || position < 0 || position >= holders.size()) {
            return;
        }
        // The item always goes to the start edge, clamped to the scroll range, even when it is
        // already shown; the library's LinearLayoutManager scrolls only the least amount that
        // makes it visible.
        int[] offset = layoutManager.offsetOf(holders.get(position).itemView);
        boolean vertical = layoutManager.canScrollVertically();
        super.scrollTo(vertical ? 0 : clamp(offset[0], maxScroll(false)), vertical ? clamp(offset[1], maxScroll(true)) : 0);
        rememberShownRange();
        dispatchOnScrolled(0, 0);
    }

    /** Scrolls by the given amounts within the content; listeners hear the part consumed. */
    @Override
    public void scrollBy(int x, int y) {
        if (layoutManager == null) {
            return;
        }
        int newX = layoutManager.canScrollHorizontally() ? clamp(getScrollX() + x, maxScroll(false)) : getScrollX();
        int newY = layoutManager.canScrollVertically() ? clamp(getScrollY() + y, maxScroll(true)) : getScrollY();
        int consumedX = newX - getScrollX();
        int consumedY = newY - getScrollY();
        if (consumedX != 0 || consumedY != 0) {
            super.scrollTo(newX, newY);
            rememberShownRange();
            dispatchOnScrolled(consumedX, consumedY);
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthSpec, int widthUsed,
                                           int parentHeightSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        boolean vertical = layoutManager == null || layoutManager.canScrollVertically();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = vertical ? getChildMeasureSpec(parentWidthSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width) : free;
        int heightSpec = vertical ? free : getChildMeasureSpec(parentHeightSpec,
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutManager == null) {
            return;
        }
        int x = clamp(getScrollX(), maxScroll(false));
        int y = clamp(getScrollY(), maxScroll(true));
        if (x != getScrollX() || y != getScrollY()) {
            super.scrollTo(x, y);
        }
        // As the library does after a layout pass: listeners hear (0, 0) when the shown range changed.
        if (rememberShownRange()) {
            dispatchOnScrolled(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (layoutManager == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float moved = layoutManager.canScrollVertically() ? lastY - event.getY() : lastX - event.getX();
                if (Math.abs(moved) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                // Any other action, a second finger going down included, sets idle here; the
                // library follows multiple pointers instead.
                setScrollState(SCROLL_STATE_IDLE);
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutManager == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - event.getX();
                float dy = lastY - event.getY();
                float moved = layoutManager.canScrollVertically() ? dy : dx;
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(moved) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    scrollBy((int) dx, (int) dy);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            default:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
        }
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private boolean rememberShownRange() {
        int first = layoutManager.firstVisible();
        int last = layoutManager.lastVisible();
        boolean changed = first != firstShown || last != lastShown;
        firstShown = first;
        lastShown = last;
        return changed;
    }

    private int maxScroll(boolean vertical) {
        if (itemsLayout == null) {
            return 0;
        }
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int content = vertical ? itemsLayout.getMeasuredHeight() : itemsLayout.getMeasuredWidth();
        return Math.max(0, content - viewport);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    // ---- adapter changes: holders follow the adapter, one per item, in item order ----

    void dataSetChanged() {
        // Every item gets a holder and is bound at once, shown or not, and all item views stay in
        // the layout; the library creates and binds only views near the visible area and recycles
        // the rest.
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (int i = 0; i < old.size(); i++) {
                if (old.get(i).itemViewType == type) {
                    holder = old.remove(i);
                    break;
                }
            }
            holders.add(holder != null ? holder : adapter.createHolder(this, type));
            adapter.bindHolder(holders.get(position), position);
        }
        placeItems();
    }

    void itemsInserted(int start, int count) {
        if (start < 0 || start > holders.size()) {
            dataSetChanged();
            return;
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.createHolder(this, adapter.getItemViewType(start + i));
            holders.add(start + i, holder);
            adapter.bindHolder(holder, start + i);
        }
        settle(start + count);
    }

    void itemsRemoved(int start, int count) {
        if (start < 0 || start + count > holders.size()) {
            dataSetChanged();
            return;
        }
        for (int i = 0; i < count; i++) {
            holders.remove(start).position = -1;
        }
        settle(start);
    }

    void itemsChanged(int start, int count) {
        if (start < 0 || start + count > holders.size()) {
            dataSetChanged();
            return;
        }
        for (int position = start; position < start + count; position++) {
            int type = adapter.getItemViewType(position);
            if (holders.get(position).itemViewType != type) {
                holders.set(position, adapter.createHolder(this, type));
            }
            adapter.bindHolder(holders.get(position), position);
        }
        placeItems();
    }

    /** Renumbers the holders from start on (not rebound, as in the library) and lays them out. */
    private void settle(int start) {
        if (holders.size() != adapter.getItemCount()) {
            dataSetChanged();
            return;
        }
        for (int position = start; position < holders.size(); position++) {
            holders.get(position).position = position;
        }
        placeItems();
    }

    private void placeItems() {
        if (holders.isEmpty()) {
            // As in the library, an empty list has no scroll offset: its next items show from the top.
            super.scrollTo(0, 0);
        }
        if (itemsLayout == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        for (ViewHolder holder : holders) {
            views.add(holder.itemView);
        }
        layoutManager.placeItems(itemsLayout, views);
        requestLayout();
    }

    /** Supplies the list's items: one view holder per item, created and bound on demand. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Changes apply at once, even from inside a bind or scroll callback; the library
            // throws IllegalStateException when notified while it computes a layout or scrolls.
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.dataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.itemsChanged(start, count);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.itemsInserted(start, count);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.itemsRemoved(start, count);
            }
        }

        final ViewHolder createHolder(RecyclerView parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        final void bindHolder(ViewHolder holder, int position) {
            holder.position = position;
            onBindViewHolder((VH) holder, position);
        }
    }

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Decides how the items are arranged: it makes the layout that holds the item views and tells
     * which way the list scrolls. Visible items are those that meet the list's visible area (all of
     * them while the list has not been laid out yet).
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        private boolean autoMeasure;

        public boolean isAutoMeasureEnabled() {
            return autoMeasure;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            autoMeasure = enabled;
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        /** Number of item views the list shows. */
        public int getChildCount() {
            int first = firstVisible();
            return first < 0 ? 0 : lastVisible() - first + 1;
        }

        /** Number of items in the adapter. */
        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public boolean canScrollVertically() {
            // The library's default is false; here a manager that does not override this counts as
            // vertical.
            return true;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        /** Makes the layout that holds the item views. */
        protected abstract ViewGroup createItemsLayout(Context context);

        /** Puts the item views into the items layout, in item order. */
        protected void placeItems(ViewGroup itemsLayout, List<View> items) {
            boolean same = itemsLayout.getChildCount() == items.size();
            for (int i = 0; same && i < items.size(); i++) {
                same = itemsLayout.getChildAt(i) == items.get(i);
            }
            if (!same) {
                itemsLayout.removeAllViews();
                for (View item : items) {
                    detach(item);
                    itemsLayout.addView(item);
                }
            }
        }

        /** Removes an item view from the layout that held it before. */
        protected static void detach(View item) {
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
        }

        int firstVisible() {
            if (recyclerView == null) {
                return -1;
            }
            for (int i = 0; i < recyclerView.holders.size(); i++) {
                if (isVisible(recyclerView.holders.get(i).itemView)) {
                    return i;
                }
            }
            return -1;
        }

        int lastVisible() {
            if (recyclerView == null) {
                return -1;
            }
            for (int i = recyclerView.holders.size() - 1; i >= 0; i--) {
                if (isVisible(recyclerView.holders.get(i).itemView)) {
                    return i;
                }
            }
            return -1;
        }

        private boolean isVisible(View item) {
            RecyclerView list = recyclerView;
            if (list.getWidth() == 0 && list.getHeight() == 0) {
                return true;
            }
            if (item.getParent() == null || item.getVisibility() == View.GONE) {
                return false;
            }
            int[] offset = offsetOf(item);
            return offset[0] < list.getScrollX() + list.getWidth() && offset[0] + item.getWidth() > list.getScrollX()
                    && offset[1] < list.getScrollY() + list.getHeight() && offset[1] + item.getHeight() > list.getScrollY();
        }

        /** Where the item view sits in the list's content. */
        int[] offsetOf(View item) {
            int x = 0;
            int y = 0;
            View view = item;
            while (view != null && view != recyclerView) {
                x += view.getLeft();
                y += view.getTop();
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return new int[] {x, y};
        }
    }

    /** Hears the list scroll. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
