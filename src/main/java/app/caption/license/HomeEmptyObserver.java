/*
 * Shows the categories list or its empty-state layout from each categories update, and hides the
 * loading animation first in both cases.
 */
package app.caption.license;

import app.caption.adapter.CategoryListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import android.view.View;

public final class HomeEmptyObserver implements Observer<Object> {
    public final CategoriesFragment fragment;

    public HomeEmptyObserver(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    @Override
    public final void onChanged(Object categories) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.getCategoriesLayoutBinding().animationView.setVisibility(View.GONE);
        // An empty list returns before setCategories, so the adapter keeps whatever categories it
        // held before. A null list throws here.
        if (((List) categories).size() <= 0) {
            this.fragment.getCategoriesLayoutBinding().captionItem.relativeLayout.setVisibility(View.VISIBLE);
            return;
        }
        CategoryListAdapter categoriesAdapter = this.fragment.getCategoriesAdapter();
        Intrinsics.checkNotNullExpressionValue((List) categories, "it");
        categoriesAdapter.setCategories((List) categories);
        this.fragment.getCategoriesLayoutBinding().captionItem.relativeLayout.setVisibility(View.GONE);
    }
}
