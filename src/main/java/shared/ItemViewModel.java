/*
 * Builds display values for one list item from two shared sources in PaymentStore, a driver and a
 * vehicle. The rating text, the three visibility flags and the image URL are set once in the
 * constructor from the sources' d() values. badgeVisibility and statusText are Transformations.map
 * views over the vehicle source. loadImage3 loads a URL into an ImageView with Picasso, and
 * ViewModelFactory creates the model for a ViewModelProvider.
 */
package shared;

import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.fragment.BaseViewModel;

import app.booking.state.PaymentStore;

import app.booking3.Driver;
import app.booking3.FleetOffer;
import app.booking3.Vehicle;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ride.pickup.RideFieldMapper;

import com.squareup.picasso.Picasso;


import app.ui.text.DisplayTextMapper;
import state.ImageState;
import androidx.lifecycle.y_2;

public final class ItemViewModel
extends BaseViewModel {
    public final LiveData<Integer> badgeVisibility;
    public final ImageState<Driver> driverState;
    public final y_2<String> imageUrl;
    public final y_2<String> priceText;
    public final y_2<Integer> priceVisibility;
    public final y_2<Integer> ratingVisibility;
    public final LiveData<String> statusText;
    public final y_2<Integer> contentVisibility;
    public final ImageState<Vehicle> vehicleState;
    /** driverState and vehicleState under the names the rating row's binding reads. */
    public final ImageState<Driver> offerState;
    public final ImageState<Vehicle> tripState;

    public ItemViewModel() {
        // Both sources are the static PaymentStore objects, so every instance reads the same
        // selected driver and vehicle.
        this.driverState = PaymentStore.selectedOrder;
        this.vehicleState = PaymentStore.selectedProfile;
        this.offerState = this.driverState;
        this.tripState = this.vehicleState;
        y_2<String> text = new y_2<>();
        text.l("");
        Driver driver = this.driverState.d();
        if (driver != null) {
            // The rating goes through String.valueOf into BigDecimal and is rounded up to one
            // decimal, so 4.72 becomes 4.8 while 4.7 stays 4.7. Despite the field name, this text
            // is stored in priceText.
            text.l(String.valueOf(new BigDecimal(String.valueOf(driver.getRating())).setScale(1, RoundingMode.UP).doubleValue()));
        }
        this.priceText = text;
        this.badgeVisibility = Transformations.map(this.vehicleState, DisplayTextMapper.VISIBILITY_IF_ADDRESS);
        this.statusText = Transformations.map(this.vehicleState, RideFieldMapper.NOTE_TEXT);

        // Visible when the vehicle or its fleet has an icon
        y_2<Integer> visibility = new y_2<>();
        Vehicle vehicle = this.vehicleState.d();
        String vehicleIcon;
        boolean hasVehicleIcon = vehicle != null && (vehicleIcon = vehicle.getIcon()) != null && vehicleIcon.length() != 0;
        Integer contentVisible;
        if (hasVehicleIcon) {
            // 0 is View.VISIBLE and 8 is View.GONE; content is gone only when neither the vehicle
            // nor its fleet has a non-empty icon.
            contentVisible = 0;
        } else {
            Vehicle fleetVehicle = this.vehicleState.d();
            FleetOffer fleetOffer;
            String fleetIcon;
            if (fleetVehicle != null && (fleetOffer = fleetVehicle.getFleet()) != null && (fleetIcon = fleetOffer.getIconUrl()) != null && fleetIcon.length() != 0) {
                contentVisible = 0;
            } else {
                contentVisible = 8;
            }
        }
        visibility.l(contentVisible);
        this.contentVisibility = visibility;

        y_2<Integer> price = new y_2<>();
        Driver priceDriver = this.driverState.d();
        String priceDriverIcon;
        boolean hasPriceDriverIcon = priceDriver != null && (priceDriverIcon = priceDriver.getIconUrl()) != null && priceDriverIcon.length() != 0;
        Integer shownContent;
        // 0 only when the driver has a non-empty icon URL and contentVisibility reads back 0. It
        // reads contentVisibility, so it must be built after that field. Example: a driver icon
        // plus a vehicle icon gives 0; a driver icon with no vehicle or fleet icon gives 8.
        price.l(hasPriceDriverIcon && (shownContent = this.contentVisibility.d()) != null && shownContent.intValue() == 0 ? 0 : 8);
        this.priceVisibility = price;

        y_2<Integer> rating = new y_2<>();
        Driver ratingDriver = this.driverState.d();
        String ratingDriverIcon;
        boolean hasRatingDriverIcon = ratingDriver != null && (ratingDriverIcon = ratingDriver.getIconUrl()) != null && ratingDriverIcon.length() != 0;
        Integer hiddenContent;
        // Mirror of priceVisibility: 0 only with a driver icon and contentVisibility 8. With a
        // driver icon, the price and rating rows therefore take opposite values; without one, both
        // are 8.
        rating.l(hasRatingDriverIcon && (hiddenContent = this.contentVisibility.d()) != null && hiddenContent.intValue() == 8 ? 0 : 8);
        this.ratingVisibility = rating;

        // Prefers the vehicle's own icon, else the fleet's icon
        y_2<String> image = new y_2<>();
        Vehicle iconVehicle = this.vehicleState.d();
        String iconText;
        boolean useVehicleIcon = iconVehicle != null && (iconText = iconVehicle.getIcon()) != null && iconText.length() != 0;
        // Stays null when there is no vehicle or, lacking a vehicle icon, no fleet or fleet icon
        // URL.
        String url = null;
        Vehicle current = this.vehicleState.d();
        if (useVehicleIcon) {
            if (current != null) {
                url = current.getIcon();
            }
        } else if (current != null) {
            FleetOffer currentFleet = current.getFleet();
            if (currentFleet != null) {
                url = currentFleet.getIconUrl();
            }
        }
        image.l(url);
        this.imageUrl = image;
    }

    public static final void loadImage3(ImageView imageView, String url) {
        // A null or empty URL is skipped and leaves the ImageView as it was; otherwise Picasso
        // loads the parsed URI into it with no callback.
        if (url != null && url.length() != 0) {
            Picasso.get().load(Uri.parse(url)).into(imageView, null);
        }
    }

    public static final class ViewModelFactory
    implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts ItemViewModel or any supertype of it; any other class throws
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(ItemViewModel.class)) throw new IllegalArgumentException();
            return (T) new ItemViewModel();
        }

        @Override
        public <T extends ViewModel> T create(Class<T> clazz, CreationExtras extras) {
            // The extras are ignored and creation goes through the one-argument overload.
            return create(clazz);
        }
    }
}
