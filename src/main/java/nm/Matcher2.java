package nm;

import androidx.databinding.ViewDataBinding;

import java.util.Collection;

/**
 * adapter.Matcher2 as the nm package names it. The subclass builds an nm {@link BindableItem} for
 * each row kind, which this class hands to adapter.Matcher2 as its row item; a tap on a row goes
 * to the item's onSelect. It adds the list edits the choose-on-map screens call.
 */
public abstract class Matcher2 extends adapter.Matcher2<adapter.MatchTarget> {

    public abstract BindableItem createItem(MatchTarget target);

    @Override
    public final adapter.BindableItem createItem(adapter.MatchTarget target) {
        return new ItemBridge(createItem((MatchTarget) target));
    }

    /** Empties the list and redraws it. */
    public final void clear() {
        getItems().clear();
        notifyDataSetChanged();
    }

    /** Appends the models in their order and redraws the list. */
    public final void addAll(Collection<? extends adapter.MatchTarget> models) {
        getItems().addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Redraws the row at index, the selected one, so it shows what changed for it. An index
     * outside the list, such as indexOf's -1 when nothing is selected, redraws no row.
     */
    public final void setSelectedIndex(int index) {
        if (index >= 0 && index < getItemCount()) {
            notifyItemChanged(index);
        }
    }

    /** An nm row item in the form adapter.Matcher2 draws. */
    private static final class ItemBridge extends adapter.BindableItem<Object, ViewDataBinding> {
        private final BindableItem item;

        ItemBridge(BindableItem item) {
            this.item = item;
        }

        @Override
        public int getLayoutId() {
            return item.getLayoutRes();
        }

        @Override
        public void prepare(int position, Object data) {
            ViewDataBinding row = binding;
            item.binding = row;
            row.getRoot().setOnClickListener(v -> {
                item.binding = row;
                item.onSelect(position, data);
            });
        }

        @Override
        public void bind(int position, Object data) {
            item.bind(position, data);
        }
    }
}
