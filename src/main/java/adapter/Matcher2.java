package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of models. Each model's view type picks the row: the subclass
 * builds a {@link BindableItem} for the first model of a type, the item's layout is inflated with
 * data binding, and every bind hands the row's binding to the item before prepare and bind.
 */
public abstract class Matcher2<T extends MatchTarget> extends RecyclerView.Adapter<Matcher2.ItemHolder>
        implements lists.ItemListController {
    private final List<T> items = new ArrayList<>();

    public abstract BindableItem createItem(MatchTarget target);

    public final List<T> getItems() {
        return this.items;
    }

    /** Replaces the models and redraws the list. */
    @SuppressWarnings("unchecked")
    public final void setItems(List<?> list) {
        this.items.clear();
        this.items.addAll((List<T>) list);
        notifyDataSetChanged();
    }

    /** Drops every model and redraws the list. */
    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /** Appends the models and redraws the whole list. */
    public void addAll(Collection<? extends T> models) {
        this.items.addAll(models);
        notifyDataSetChanged();
    }

    /** Appends the models after the current ones. */
    @SuppressWarnings("unchecked")
    public final void addItems(List<?> list) {
        int start = this.items.size();
        this.items.addAll((List<T>) list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType(this);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T model = null;
        for (T item : this.items) {
            if (item.getViewType(this) == viewType) {
                model = item;
                break;
            }
        }
        BindableItem item = createItem(model);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), item.getLayoutId(), parent, false);
        return new ItemHolder(binding, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        T model = this.items.get(position);
        holder.item.binding = holder.binding;
        holder.item.bind(position, model);
        holder.binding.executePendingBindings();
        // A tap on the row hands its model to the item (prepare), with the row's binding current.
        holder.binding.getRoot().setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                holder.item.binding = holder.binding;
                holder.item.prepare(at, this.items.get(at));
            }
        });
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final BindableItem item;

        ItemHolder(ViewDataBinding binding, BindableItem item) {
            super(binding.getRoot());
            this.binding = binding;
            this.item = item;
        }
    }
}
