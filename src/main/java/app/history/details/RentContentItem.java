/*
 * Fills a rental row in three steps: model, nav bar title text, nav bar icon. Each step reads the
 * binding afresh and tolerates nulls. The vehicle is fetched separately for the title and for the
 * icon.
 */
package app.history.details;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalin.client.R;

import fentetix.MicroVehicle;
import fentetix.FentetixBooking;

import app.databinding.ScreenBinding;
import app.databinding.ImageTextBaseBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;

import com.squareup.picasso.Picasso;
import kotlin.text.StringsKt;

/**
 * Row for a fentetix rental. It shows the vehicle's display id as the nav bar title and its
 * icon.
 */
public final class RentContentItem extends BindableItem<HistoryItem, app.databinding.ScreenBinding> {
    /**
     * Rental shown by this row. When it is null, the model is null, the title text is cleared and
     * no icon is loaded.
     */
    public final FentetixBooking rental;

    @Override
    public void bind(int position, HistoryItem data) {
        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            screenBinding.setModel(this.rental);
        }
        ScreenBinding screenBinding2 = this.binding;
        String s = null;
        ImageTextBaseBinding imageTextBaseBinding = (screenBinding2 == null) ? null : screenBinding2.navBar;
        TextView textView = (imageTextBaseBinding == null) ? null : imageTextBaseBinding.titleView;
        if (textView != null) {
            FentetixBooking fentetixBooking = this.rental;
            MicroVehicle vehicle = (fentetixBooking == null) ? null : fentetixBooking.getVehicle2();
            // A missing vehicle sets the title to null, which clears any earlier text instead of
            // keeping it.
            textView.setText((vehicle == null) ? null : vehicle.getDisplayId());
        }
        FentetixBooking booking = this.rental;
        MicroVehicle vehicle;
        if (booking != null) {
            vehicle = booking.getVehicle2();
        } else {
            vehicle = null;
        }
        if (vehicle != null) {
            s = vehicle.getIconUrl();
        }

        ScreenBinding binding = this.binding;
        ImageTextBaseBinding imageTextBaseBinding1 = (binding == null) ? null : binding.navBar;
        ImageView imageView = (imageTextBaseBinding1 == null) ? null : imageTextBaseBinding1.iconView;
        // A null or blank icon URL makes no request, so the icon view keeps whatever it showed
        // before.
        if (s != null) {
            s = !StringsKt.isBlank(s) ? s : null;
            if (s != null) {
                Picasso.get().load(Uri.parse(s)).into(imageView, null);
                return;
            }
        }
    }

    @Override
    public int getLayoutId() { return R.layout.row__history_details_rent_content; }

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    /**
     * The rental is fixed at construction, and bind reads it again on every call.
     */
    public RentContentItem(FentetixBooking rental) {
        this.rental = rental;
    }
}
