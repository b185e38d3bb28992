package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows all use one data-binding layout. A row is filled by bind, and a tap on
 * it is handed to onItemClick with the row's binding and item.
 */
public abstract class BaseAdapter<B extends ViewDataBinding, T> extends ItemListController<T> {
    public final int layoutId;

    public BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void bind(B binding, int position, T item) {
    }

    public void onItemClick(B binding, int position, T item) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        BindingHolder<B> holder = new BindingHolder<>(binding);
        binding.getRoot().setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(binding, position, getItems().get(position));
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B binding = ((BindingHolder<B>) holder).binding;
        bind(binding, position, getItems().get(position));
        binding.executePendingBindings();
    }

    public static final class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
