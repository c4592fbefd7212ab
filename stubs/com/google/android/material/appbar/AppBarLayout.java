// Stand-in for com.google.android.material.appbar.AppBarLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout for the top bar. setExpanded records the state; with no scrolling
 * children here (no scroll flags), collapsing moves nothing, as in the library.
 */
public class AppBarLayout extends LinearLayout {
    private boolean expanded = true;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
