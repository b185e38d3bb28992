/*
 * Callback contract for cluster items: one call reports an item dragged to a new map location, the
 * other a changed item list with its source item and a flag.
 */
package mapcluster;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import fentetix.MicroVehicleOffer;

import java.util.List;

public interface ClusterItemListener {

    void onItemDragged(@NonNull MicroVehicleOffer draggedItem, MicroVehicleOffer originalLatLng, @NonNull LatLng draggedDestinationLocation);

    void onClusterItemsChanged(@NonNull MicroVehicleOffer itemSource, @NonNull List<MicroVehicleOffer> items, boolean clusterChangeSource);
}
