/*
 * Binds a hailed-ride booking row. The booking is handed to the layout as its view model, then
 * Picasso loads two images into views of the same binding. The fleet icon is taken from the
 * booking's vehicle fleet and goes into the arrow image. The driver's icon goes into the avatar
 * image, cropped to a circle. Each URL is reached through a chain that stops at the first null,
 * and a blank URL is dropped, so a missing or empty URL leaves that image as it was.
 */
package app.history.details;

import android.net.Uri;
import android.widget.ImageView;

import com.dalsalin.client.R;

import app.booking3.Booking;
import app.databinding.ContentBinding;
import adapter.BindableItem;
import app.rental.screen.HistoryItem;
import app.ui.CircleTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.text.StringsKt;

public final class HailItem extends BindableItem<HistoryItem, ContentBinding> {
    /**
     * Booking shown by this row. When it is null, the view model is set to null and no image is
     * loaded.
     */
    public final Booking order;

    @Override
    public void prepare(int position, HistoryItem data) {
    }

    @Override
    public void bind(int position, HistoryItem data) {
        app.booking3.Vehicle vehicle;
        app.booking3.FleetOffer fleetOffer;
        String s;
        app.booking3.Driver driver;
        ContentBinding binding = this.binding;
        if (binding != null) {
            binding.setViewModel(this.order);
        }
        ContentBinding contentBinding = this.binding;
        ImageView imageView1 = (contentBinding == null) ? null : contentBinding.arrowImage;
        Booking booking = this.order;
        if (booking != null) {
            vehicle = booking.getVehicle3();
        } else {
            vehicle = null;
        }
        if (vehicle != null) {
            fleetOffer = vehicle.getFleet();
        } else {
            fleetOffer = null;
        }
        if (fleetOffer != null) {
            s = fleetOffer.getIconUrl();
        } else {
            s = null;
        }
        // A blank URL, such as one made only of spaces, is treated like a missing one, so no
        // request is made.
        if (s != null) {
            s = !StringsKt.isBlank(s) ? s : null;
        }
        if (s != null) {
            Picasso.get().load(Uri.parse(s)).into(imageView1, null);
        }
        ContentBinding contentBinding2 = this.binding;
        ImageView imageView2 = (contentBinding2 == null) ? null : contentBinding2.avatarImage;
        Booking booking2 = this.order;
        if (booking2 != null) {
            driver = booking2.getDriver2();
        } else {
            driver = null;
        }
        String iconUrl = (driver != null) ? driver.getIconUrl() : null;
        if (iconUrl != null) {
            iconUrl = !StringsKt.isBlank(iconUrl) ? iconUrl : null;
        }
        // the driver avatar is shown cropped to a circle
        if (iconUrl != null) {
            RequestCreator request = Picasso.get().load(Uri.parse(iconUrl));
            request.transform(new CircleTransformation());
            request.into(imageView2, null);
        }
    }

    public HailItem(Booking order) { this.order = order; }

    @Override
    public int getLayoutId() { return R.layout.row__history_details_hail; }
}
