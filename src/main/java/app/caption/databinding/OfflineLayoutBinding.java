/*
 * Inflates offline_layout and keeps its root, which must be a RelativeLayout for the cast in
 * inflate.
 */
package app.caption.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bravavia.sylatix.R;

/**
 * Wraps the offline layout, whose only view the callers use is its root.
 */
public final class OfflineLayoutBinding {
    private final RelativeLayout rootView;

    /**
     * Private, so inflate is the only way to build one.
     */
    private OfflineLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OfflineLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OfflineLayoutBinding((RelativeLayout) inflater.inflate(R.layout.offline_layout, parent, attachToParent));
    }
}
