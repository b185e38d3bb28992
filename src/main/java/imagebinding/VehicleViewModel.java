/*
 * Holds one MicroVehicle in a MutableLiveData and exposes two strings derived from it by mapping
 * functions, so posting a new vehicle updates both. The nested factory builds the view model
 * around the vehicle it was given. A static helper loads an image URL into an ImageView with
 * Picasso.
 */
package imagebinding;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ride.pickup.RideFieldMapper;

import app.ui.text.DisplayTextMapper;

import app.ui.fragment.BaseViewModel;

import fentetix.MicroVehicle;

import com.squareup.picasso.Picasso;

import kotlin.text.StringsKt;

public final class VehicleViewModel extends BaseViewModel {

    public final MutableLiveData<MicroVehicle> vehicleLiveData;
    public final LiveData<String> nameText;
    public final LiveData<String> detailText;

    public VehicleViewModel(final MicroVehicle vehicle) {

        vehicleLiveData = new MutableLiveData<>(vehicle);

        // Transformations.map recomputes nameText and detailText from each new vehicle value, but
        // only while the resulting LiveData has an active observer.
        nameText = Transformations.map(vehicleLiveData, RideFieldMapper.VEHICLE_NAME);
        detailText = Transformations.map(vehicleLiveData, DisplayTextMapper.NAME_TEXT);
    }

    /** vehicleLiveData under the name the select sheet's observer sets it by. */
    public MutableLiveData<MicroVehicle> getOk() {
        return vehicleLiveData;
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        public final MicroVehicle vehicle;

        public ViewModelFactory(final MicroVehicle vehicle) {
            this.vehicle = vehicle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom also accepts supertypes such as ViewModel, so asking for those
            // still yields a VehicleViewModel; any unrelated class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(VehicleViewModel.class)) {
                return (T) new VehicleViewModel(vehicle);
            }
            throw new IllegalArgumentException();
        }
    }

    public static void loadImage2(final ImageView imageView, final String url ) {
        // A null, empty or whitespace-only URL is skipped and the ImageView keeps its current
        // image; no load callback is passed.
        if (url != null && !StringsKt.isBlank(url)) {
            Picasso.get().load(Uri.parse(url)).into(imageView, null);
        }
    }
}
