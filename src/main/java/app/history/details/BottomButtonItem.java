/*
 * Binds the bottom button row: when the data is a button model, its label, enabled flag and click
 * target go into the layout binding; any other data leaves the row untouched.
 */
package app.history.details;

import android.widget.Button;

import com.dalsalin.client.R;

import app.databinding.ButtonSectionBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;
import app.rental.screen.ReceiptListAdapter;
import app.ui.listeners.ClickDispatcher;

public final class BottomButtonItem extends BindableItem<HistoryItem, ButtonSectionBinding> {

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    @Override
    public void bind(int position, HistoryItem data) {
        // only button rows carry a label, a flag and a click target
        ReceiptListAdapter.ButtonModel button = (data instanceof ReceiptListAdapter.ButtonModel) ? (ReceiptListAdapter.ButtonModel)data : null;
        if (button != null) {
            ButtonSectionBinding binding = this.binding;
            if (binding != null)
                binding.setTitle(button.label);
            // The binding is read again before each step, and a step is skipped when it is null.
            binding = this.binding;
            // The flag is the enabled holder's value read once, at bind time.
            if (binding != null)
                binding.setFlag(button.enabled.getValue());
            binding = this.binding;
            if (binding != null) {
                Button button1 = binding.button;
                if (button1 != null)
                    button1.setOnClickListener(new ClickDispatcher(button, 5));
            }
        }
    }

    @Override
    public int getLayoutId() { return R.layout.row__history_details_bottom_button; }
}
