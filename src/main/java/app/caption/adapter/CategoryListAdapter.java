/*
 * Shows one category_item row per entry of categories, with the entry's text. setCategories swaps
 * in a new list and redraws, and each bound row gets a click listener that holds this adapter and
 * the row's position.
 */
package app.caption.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravavia.sylatix.R;
import com.bravavia.sylatix.models.CaptionCategories;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the caption categories; a tap on one opens its captions through CategoryClickListener.
 */
public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {
    public final Activity activity;
    public final FragmentManager fragmentManager;
    /**
     * Starts empty, so the list shows no rows until setCategories is called.
     */
    public List<CaptionCategories> categories = new ArrayList<>();

    public CategoryListAdapter(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public final void setCategories(List<CaptionCategories> categories) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show at
        // the next redraw.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.text.setText(categories.get(position).getText());
        // A fresh listener is set on each bind, since the holder may earlier have shown another
        // position.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.categoryText);
        }
    }
}
