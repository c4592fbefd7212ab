// Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager.
package com.xiaofeng.flowlayoutmanager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/** Lays the items out left to right, starting a new row when the next item does not fit. */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** The same wrapping rows a chip group lays out. */
    @Override
    protected ViewGroup createItemsLayout(Context context) {
        return new ChipGroup(context);
    }
}
