package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that owns its list of items. Subclasses create and bind the rows; the list
 * is changed only through the methods here, each of which tells the view what changed.
 */
public abstract class ItemListController<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items = new ArrayList<>();

    public final List<T> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Replaces all items. */
    public void submitList(Collection<? extends T> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Replaces the items with list. */
    public final void setItems(Collection<? extends T> list) {
        submitList(list);
    }

    public final void addItems(Collection<? extends T> list) {
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Appends the items; observers hand on untyped lists, so they are taken as they come. */
    @SuppressWarnings("unchecked")
    public final void addAll(Collection<?> list) {
        addItems((Collection<? extends T>) list);
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final void removeAt(int index) {
        this.items.remove(index);
        notifyItemRemoved(index);
    }
}
