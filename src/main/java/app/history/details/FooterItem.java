/*
 * Static footer row of the history details list: it only supplies its layout, and both prepare and
 * bind do nothing, so the data passed in is ignored.
 */
package app.history.details;

import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import adapter.BindableItem;
import app.rental.screen.HistoryItem;

public final class FooterItem extends BindableItem<HistoryItem, ViewDataBinding> {

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    @Override
    public void bind(int position, HistoryItem data) {
    }

    @Override
    public int getLayoutId() { return R.layout.row__history_details_footer; }
}
