/*
 * Static header row for the order payment section: it only supplies its layout, and bind and
 * prepare ignore their data.
 */
package app.history.details;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import adapter.BindableItem;
import app.rental.screen.HistoryItem;

public final class OrderPaymentHeaderItem extends BindableItem<HistoryItem, ViewDataBinding> {
    @Override
    public void bind(int position, HistoryItem data) {
    }

    @Override
    public int getLayoutId() { return R.layout.row__order_payment_header; }

    @Override
    public void prepare(int position, HistoryItem data) {
    }
}
