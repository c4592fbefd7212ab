/*
 * Holds five views: the root layout, an icon, a recycler view, a text input and a nested
 * empty-state binding. The toolbar argument is not stored. Each getter returns one field under
 * another name: for example, getFavoritesRv returns recyclerView and getNoResultsLayout returns
 * emptyState.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
    public final RelativeLayout relativeLayout;
    public final ImageView searchIcon;

    /**
     * Nested binding, so its view is reached as emptyState.getRoot(), which returns the view that
     * binding stored.
     */
    public final EmptyStateBinding emptyState;

    public final RecyclerView recyclerView;

    public final EditText searchInput;

    public SearchBinding(RelativeLayout rootView, ImageView searchIcon, RecyclerView recyclerView, EditText searchInput,
                         EmptyStateBinding emptyState, Toolbar toolbar) {
        this.relativeLayout = rootView;
        this.searchIcon=searchIcon;
        this.recyclerView=recyclerView;
        this.searchInput=searchInput;
        this.emptyState=emptyState;
    }

    public RelativeLayout getRoot() {
        return relativeLayout;
    }

    public ImageView getBackButton() {
        return searchIcon;
    }

    public RecyclerView getFavoritesRv() {
        return recyclerView;
    }

    public EditText getFsearchEt() {
        return searchInput;
    }

    public EmptyStateBinding getNoResultsLayout() {
        return emptyState;
    }
}
