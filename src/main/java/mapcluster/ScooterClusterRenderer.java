/*
 * Customizes how a Google Map clustering renderer draws MicroVehicleOffer markers. Single items
 * get a 64 by 64 dp icon chosen by vehicle type. Clusters get a 102 by 64 dp icon looked up by a
 * name built from their vehicle mix and size. That icon is applied both when a cluster marker is
 * first built and when an existing one is updated. Each call decodes and scales the icon from
 * resources again, with no caching.
 */
package mapcluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import com.dalsalin.client.R;

import fentetix.MicroVehicle;
import fentetix.MicroVehicleOffer;

import util.DimensionUtils;

import java.util.ArrayList;

public final class ScooterClusterRenderer extends DefaultClusterRenderer<MicroVehicleOffer> {

    public final Context context;

    public ScooterClusterRenderer(Context context, GoogleMap map,
                                  ClusterManager<MicroVehicleOffer> clusterManager) {
        super(context, map, clusterManager);

        this.context = context;
    }

    @Override
    public void onBeforeClusterItemRendered(@NonNull MicroVehicleOffer item, @NonNull MarkerOptions markerOptions) {
        int icon;
        // Only the Scooter type has its own icon; every other type falls back to the default
        // drawable.
        switch (item.getMicroVehicle().getType()) {
            case Scooter:
                icon = R.drawable.scooter;
                break;
            default:
                icon = R.drawable.ic_umobility_default;
                break;
        }
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(loadScaledIcon(icon, 64, 64)));
        markerOptions.zIndex(0);
        // A centre anchor places the icon centred on the item position, and flat draws it against
        // the map surface instead of facing the camera.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.flat(true);
        markerOptions.draggable(false);
    }

    @NonNull
    public final Bitmap loadScaledIcon(int icon, float widthDp, float heightDp) {
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), icon);
        // The float from DimensionUtils is truncated by the int cast, e.g. 267.75 becomes 267
        // pixels.
        int heightPx = (int) DimensionUtils.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp);
        int widthPx = (int) DimensionUtils.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp);

        // Passing false scales without bitmap filtering.
        return Bitmap.createScaledBitmap(original, widthPx, heightPx, false);
    }

    @Override
    public void onBeforeClusterRendered(@NonNull Cluster<MicroVehicleOffer> cluster, @NonNull MarkerOptions markerOptions) {
        // Uses the same size and icon choice as onClusterUpdated, so a cluster looks the same
        // whether its marker was newly built or updated.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(loadScaledIcon(pickClusterIcon(cluster), 102, 64)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.flat(true);
        markerOptions.draggable(false);
    }

    @Override
    public void onClusterItemRendered(@NonNull MicroVehicleOffer clusterItem, @NonNull Marker marker) {
        // Item markers need no changes once shown.
    }

    @Override
    public void onClusterUpdated(@NonNull Cluster<MicroVehicleOffer> cluster, @NonNull Marker marker) {
        // Recomputes the icon when an existing cluster marker's contents change, keeping its type
        // mix and size bucket current.
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(loadScaledIcon(pickClusterIcon(cluster), 102, 64)));
    }

    /**
     * Resolves the drawable named after the vehicle type (or "mixed") and the cluster size bucket,
     * e.g. "scooter_cluster5" or "mixed_cluster20plus".
     */
    public final int pickClusterIcon(@NonNull Cluster<MicroVehicleOffer> cluster) {
        // Collects distinct vehicle types in first-seen order; the cluster is marked mixed as soon
        // as a second distinct type appears.
        ArrayList<MicroVehicle.VehicleType> vehicleTypes = new ArrayList<>();
        boolean isMixedVehicleType = false;

        for (MicroVehicleOffer vehicleOffer : cluster.getItems()) {
            if (!vehicleTypes.contains(vehicleOffer.getMicroVehicle().getType())) {
                vehicleTypes.add(vehicleOffer.getMicroVehicle().getType());
                if (vehicleTypes.size() > 1) {
                    isMixedVehicleType = true;
                }
            }
        }

        int icon = R.drawable.ic_umobility_default;

        // An empty cluster has no type to name, so the default icon is returned.
        if (vehicleTypes.isEmpty()) {
            return icon;
        }

        // For a single type, the name is the lower-cased string form of that type.
        String vehicleName = isMixedVehicleType ? "mixed" : vehicleTypes.get(0).toString().toLowerCase();
        int size = cluster.getSize();

        // Sizes 2 to 10 use the exact count, e.g. 7 gives "scooter_cluster7". Larger sizes use
        // buckets: 35 falls in 31 to 40 and gives "30plus". Sizes above 50, and also sizes below
        // 2, give "50plus".
        String clusterResourceName = vehicleName + "_cluster" + ((2 <= size && size < 11) ? String.valueOf(cluster.getSize())
                : (11 <= size && size < 21) ? "10plus"
                : (21 <= size && size < 31) ? "20plus"
                : (31 <= size && size < 41) ? "30plus"
                : (41 <= size && size < 51) ? "40plus" :
                "50plus"
        );

        try {
            // getIdentifier returns 0 when no drawable has this name. The default icon is kept
            // in that case or if the call throws.
            int found = context.getResources().getIdentifier(clusterResourceName, "drawable", context.getPackageName());
            if (found != 0) {
                icon = found;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return icon;
    }
}
