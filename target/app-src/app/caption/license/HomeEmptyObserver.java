package app.caption.license;

import app.caption.adapter.CategoryListAdapter;

import c.q.v;

import i.t.c.j_2;

import java.util.List;

/**
 * Shows the categories, or shows captionItem's layout when the list is empty.
 */
public final class HomeEmptyObserver implements v {
    public final CategoriesFragment fragment;

    public HomeEmptyObserver(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    @Override
    public final void a(Object obj) {
        int unused = CategoriesFragment.DEFAULT_INDEX;
        j_2.e(this.fragment, "this$0");
        // The loading animation is hidden in both cases.
        this.fragment.getCategoriesLayoutBinding().animationView.setVisibility(8);
        // On an empty list the adapter is left as it is, so any previous categories stay in it.
        if (((List) obj).size() <= 0) {
            this.fragment.getCategoriesLayoutBinding().captionItem.relativeLayout.setVisibility(0);
            return;
        }
        CategoryListAdapter categoriesAdapter = this.fragment.getCategoriesAdapter();
        j_2.d((List) obj, "it");
        categoriesAdapter.setCategories((List) obj);
        this.fragment.getCategoriesLayoutBinding().captionItem.relativeLayout.setVisibility(8);
    }
}
