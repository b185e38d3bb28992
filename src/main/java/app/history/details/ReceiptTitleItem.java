/*
 * Static title row above the receipt in the history details list; it supplies only its layout and
 * ignores data in bind and prepare.
 */
package app.history.details;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import adapter.BindableItem;
import app.rental.screen.HistoryItem;

public final class ReceiptTitleItem extends BindableItem<HistoryItem, ViewDataBinding> {
    @Override
    public void bind(int position, HistoryItem data) {
    }

    @Override
    public int getLayoutId() { return R.layout.row__history_details_receipt_title; }

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    public ReceiptTitleItem() {}
}
