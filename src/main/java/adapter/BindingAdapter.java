package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import adapters.ItemListController;
import app.databinding.DetailRowBinding2;
import app.ui.adapter.BaseAdapter;
import fentetix.PlaceSuggestion;

/**
 * A list of place suggestions, one places row each showing the suggestion's name; a touch on a
 * row calls bind with the row's binding, position and suggestion. Built as Kotlin builds a call
 * with default arguments: bit 1 of defaults takes visible's default (false), and visible goes to
 * each row's binding.
 */
public abstract class BindingAdapter extends ItemListController<PlaceSuggestion> {
    private final boolean visible;

    public BindingAdapter(boolean visible, int defaults) {
        this.visible = (defaults & 1) == 0 && visible;
    }

    /** The touch on a row. */
    public abstract void bind(ViewDataBinding binding, int position, Object item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseAdapter.Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row__places, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailRowBinding2 binding = (DetailRowBinding2) ((BaseAdapter.Holder) holder).getBinding();
        binding.setHint(getItems().get(position).getTitle());
        binding.setVisible(visible);
        binding.getRoot().setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) bind(binding, index, getItems().get(index));
        });
        binding.executePendingBindings();
    }
}
