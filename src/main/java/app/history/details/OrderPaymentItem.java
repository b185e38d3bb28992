/*
 * Binds an order payment row by passing the data's getDisposables value to the binding as its
 * summary; without a binding nothing happens.
 */
package app.history.details;

import com.dalsalin.client.R;

import app.databinding.TextRowBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;

public final class OrderPaymentItem extends BindableItem<HistoryItem, TextRowBinding> {
    @Override
    public void bind(int position, HistoryItem data) {
        TextRowBinding binding = this.binding;
        if (binding != null) {
            // data must be non-null here, or this call throws.
            binding.setSummary(data.getDisposables());
            return;
        }
    }

    @Override
    public int getLayoutId() { return R.layout.row__order_payment; }

    @Override
    public void prepare(int position, HistoryItem data) {
    }
}
