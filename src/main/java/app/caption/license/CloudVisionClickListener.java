/*
 * Opens CloudVisionActivity from the categories fragment's host activity when the bound view is
 * clicked.
 */
package app.caption.license;

import android.content.Intent;
import android.view.View;

import com.bravavia.sylatix.cloudvision.CloudVisionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloudVisionClickListener implements View.OnClickListener {
    public final CategoriesFragment fragment;

    public CloudVisionClickListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is not attached, so a click
        // arriving after detach fails here.
        this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireActivity(), CloudVisionActivity.class));
    }
}
