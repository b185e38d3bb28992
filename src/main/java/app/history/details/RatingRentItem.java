/*
 * Binds the rating row of a rental booking by pushing values into the binding in order. First
 * comes enabled, from isCanRate, then selected, set when the rating is above zero. Only if
 * selected is a positive or negative indicator image loaded, chosen from the rating. The badge and
 * the right indicator each get a click handler built from this row. Finally the label text is
 * chosen from whether the rental is rateable.
 */
package app.history.details;

import android.widget.ImageView;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import fentetix.FentetixBooking;

import app.databinding.ToggleRowBinding;
import app.handlers.ClickHandler;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;
import app.rental.screen.ReceiptListAdapter;
import app.ui.listeners.ClickDispatcher;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class RatingRentItem extends BindableItem<HistoryItem, ToggleRowBinding> {
    public final int layoutId = R.layout.row__history_details_rating_rent;
    public final ReceiptListAdapter.ReceiptListener listener;
    public final FentetixBooking rating;

    @Override
    public int getLayoutId() { return this.layoutId; }

    public RatingRentItem(FentetixBooking rating, ReceiptListAdapter.ReceiptListener listener) {
        super();
        this.rating = rating;
        this.listener = listener;
    }

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    @Override
    public void bind(int position, HistoryItem data) {
        ToggleRowBinding binding = this.binding;
        if (binding != null) {
            FentetixBooking fentetixBooking = this.rating;
            // Enabled is set to null, not false, when there is no rental.
            binding.setEnabled((fentetixBooking == null) ? null : Boolean.valueOf(fentetixBooking.isCanRate()));
        }

        binding = this.binding;
        if (binding != null) {
            Float float2 = null;
            FentetixBooking fentetixBooking = this.rating;
            if (fentetixBooking != null) {
                float2 = fentetixBooking.getRating();
            }
            float f = (float2 != null) ? float2.floatValue() : 0.0F;
            // Example: a missing rating or a rating of 0 gives selected false, so no indicator
            // image is loaded below.
            binding.setSelected(f > 0.0F);
        }

        binding = this.binding;
        if (binding != null) {
            boolean flag;
            // Reads the binding's selected value; Boolean.TRUE.equals treats null as not selected.
            if (Boolean.TRUE.equals(binding.selected)) {
                flag = true;
            }
            else {
                flag = false;
            }
            if (flag) {
                float f;
                Picasso loader = Picasso.get();
                int j = R.drawable.ic_rating_negative;
                FentetixBooking fentetixBooking = this.rating;
                if (fentetixBooking != null) {
                    f = fentetixBooking.getRating();
                } else {
                    // Fallback for a missing rental, which picks the negative icon.
                    f = 1.0F;
                }
                // ratings above 2 count as positive
                if (f > 2.0F) {
                    // Example: a rating of 3 picks the positive icon, while a rating of 2 stays
                    // negative.
                    j = R.drawable.ic_rating_positive;
                }
                // Guards Picasso's load(int), which takes a nonzero resource id.
                if (j == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                RequestCreator request = loader.load(j);
                ToggleRowBinding binding1 = this.binding;
                request.into((binding1 == null) ? null : binding1.leftIndicator, null);
            }
        }
        binding = this.binding;
        if (binding != null) {
            ImageView imageView = binding.badge;
            if (imageView != null) {
                // The badge and the right indicator use different click classes, ClickHandler and
                // ClickDispatcher, both given this row.
                imageView.setOnClickListener(new ClickHandler(this, 6));
            }
        }

        binding = this.binding;
        if (binding != null) {
            ImageView imageView = binding.rightIndicator;
            if (imageView != null) {
                imageView.setOnClickListener(new ClickDispatcher(this, 6));
            }
        }

        Integer labelId = null;
        FentetixBooking rating = this.rating;
        if ((rating != null) && rating.isRateable()) {
            labelId = R.string.label_how_was_your_trip;
        }
        else {
            // a rental that can no longer be rated and has no rating
            if ((rating != null) && !rating.isRateable() && this.rating.getRating() == 0.0F) {
                labelId = R.string.message_cant_rate;
            }
        }
        // When neither case applies, for example an unrateable rental that already has a nonzero
        // rating, no label is set and the binding keeps its previous label.
        if (labelId != null) {
            int j = labelId.intValue();
            ToggleRowBinding binding2 = this.binding;
            if (binding2 != null) {
                // The text is resolved through the application instance, not through the view's
                // context.
                String str4 = App.getInstance().getString(j);
                binding2.setLabel(str4);
            }
        }
    }
}
