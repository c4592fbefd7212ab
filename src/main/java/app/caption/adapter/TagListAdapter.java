/*
 * Shows each string of tags as one tag_item row, written into the row's titleView. The row count
 * is the list size.
 */
package app.caption.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravavia.sylatix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists tags under the captions screen's chips, one tag item each; it starts empty.
 */
public final class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> tags = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row. The titleView
        // lookup is repeated on each bind.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.titleView)).setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
