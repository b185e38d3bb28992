/*
 * Binds the rating row of a booking's details. The data's isVisible flag chooses between two
 * views. When it is true, the rating bar shows the booking's rating, or 0 when there is no
 * booking. When it is false, the bar is hidden and a label may show instead. prepare calls the
 * listener's onRequestInvoiceClicked each time it runs.
 */
package app.history.details;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalsalin.client.R;

import app.booking3.Booking;
import app.databinding.RatingBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;
import app.rental.screen.ReceiptListAdapter;

public final class RatingItem extends BindableItem<HistoryItem, RatingBinding> {
    public final Booking order;
    public final int layoutId = R.layout.row__history_details_rating;
    /**
     * Must be non-null, since prepare calls it without a check.
     */
    public final ReceiptListAdapter.ReceiptListener listener;

    @Override
    public int getLayoutId() { return this.layoutId; }

    public RatingItem(Booking order, ReceiptListAdapter.ReceiptListener listener) {
        this.order = order;
        this.listener = listener;
    }

    @Override
    public void prepare(int position, HistoryItem data) {
        this.listener.onRequestInvoiceClicked();
    }

    @Override
    public void bind(int position, HistoryItem data) {
        RatingBinding binding2 = this.binding;
        // Rating shown when the booking is null.
        float f = 0.0F;
        if (binding2 != null) {
            RatingBar ratingBar = binding2.ratingBar;
            if (ratingBar != null) {
                if (data.isVisible()) {
                    Booking booking = this.order;
                    if (booking != null)
                        f = booking.getRating();
                    ratingBar.setRating(f);
                    ratingBar.setVisibility(View.VISIBLE);
                } else {
                    ratingBar.setVisibility(View.GONE);
                }
            }
        }
        RatingBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.ratingLabel;
            if (textView != null) {
                // the label shows only for orders that are neither canceled nor active and not yet rated
                boolean flag = false;
                Booking booking = this.order;
                // Example: a canceled booking gives false, and so does an active one. A null
                // booking, or one that is neither canceled nor active, gives true.
                if (!((booking == null) ? false : (booking.getStatus3() == Booking.BookingStatus.Canceled))) {
                    Booking booking1 = this.order;
                    if ((booking1 == null) || !booking1.isActive()) {
                        flag = true;
                    }
                }
                // The label needs both the flag and a hidden rating bar, so it never shows at the
                // same time as the bar.
                textView.setVisibility((flag && !data.isVisible()) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
