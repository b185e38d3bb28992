/*
 * Lets callers move an item to a new map position and read the current selection, which may be
 * null.
 */
package mapcluster;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import fentetix.MicroVehicleOffer;

public interface ClusterItemProvider {

    void onItemMoved(@NonNull MicroVehicleOffer movedItem, @NonNull LatLng newDestinationLatLng);

    @Nullable
    MicroVehicleOffer getSelectedItem();

    /** getSelectedItem under the name the report screen implements. */
    @Nullable
    default MicroVehicleOffer getOffer() {
        // Delegates to getSelectedItem, so implementers only need to supply that method.
        return getSelectedItem();
    }
}
