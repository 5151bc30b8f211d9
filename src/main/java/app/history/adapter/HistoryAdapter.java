package app.history.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters that show a fixed list of items. items is the caller's list itself, so
 * later changes to it only show after a notify call; subclasses create and bind the rows.
 */
public abstract class HistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;

    public HistoryAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
