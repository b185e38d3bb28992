/*
 * A RecyclerView adapter that shows its owned items followed by one footer row. getItemCount adds
 * one to the item count, and getItemViewType splits positions at that count, so the footer always
 * takes the last position, even with no items. onCreateViewHolder inflates the layout that matches
 * the view type. onBindViewHolder casts the holder's binding to B or F and sets up the row and its
 * tap handler.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemListController;

/**
 * A list of item rows (itemLayoutId) followed by one add-card row (footerLayoutId). bindItem fills
 * an item row and a tap on it calls onItemSelected; the add-card row is filled by unbindItem and a
 * tap on it calls onAddCardClick.
 */
public abstract class ItemAdapter<B extends ViewDataBinding, F extends ViewDataBinding, T>
        extends ItemListController<T> {
    /**
     * View-type ids compared in onCreateViewHolder and onBindViewHolder; they only need to differ.
     */
    private static final int ITEM = 0;
    private static final int FOOTER = 1;

    private final int itemLayoutId;
    private final int footerLayoutId;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The adapter's change notifier, under the name the payment-failed screen's observer uses. */
    public final ChangeNotifier observable = new ChangeNotifier();

    /**
     * An inner, non-static class, so notifyChanged reaches the enclosing adapter's
     * notifyDataSetChanged.
     */
    public final class ChangeNotifier {
        /** Every row may have changed: notifyDataSetChanged. */
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }

    public ItemAdapter(int itemLayoutId, int footerLayoutId) {
        this.itemLayoutId = itemLayoutId;
        this.footerLayoutId = footerLayoutId;
    }

    public abstract void bindItem(B binding, int index, T data);

    public abstract void onItemSelected(B binding, int index, T data);

    public abstract void onAddCardClick(F binding);

    public abstract void unbindItem(F binding);

    @Override
    public int getItemCount() {
        // Example: 3 items give 4 rows, positions 0 to 2 for items and 3 for the footer; an empty
        // list gives just the footer.
        return getItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 3 is not below the size and becomes FOOTER; the footer row is
        // never indexed into getItems().
        return position < getItems().size() ? ITEM : FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == ITEM ? itemLayoutId : footerLayoutId;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder rowHolder = (Holder) holder;
        if (getItemViewType(position) == FOOTER) {
            F binding = (F) rowHolder.binding;
            unbindItem(binding);
            // The listener is set again on every bind, because recycled holders keep their old
            // listener.
            binding.getRoot().setOnClickListener(v -> onAddCardClick(binding));
            binding.executePendingBindings();
            return;
        }
        B binding = (B) rowHolder.binding;
        bindItem(binding, position, getItems().get(position));
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, because rows can move
            // afterwards; the size check stops a stale index from reaching the footer or past the
            // list.
            int index = rowHolder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < getItems().size()) {
                onItemSelected(binding, index, getItems().get(index));
                // After a selection every row is redrawn, so the other rows can show the change
                // through bindItem.
                notifyDataSetChanged();
            }
        });
        binding.executePendingBindings();
    }
}
