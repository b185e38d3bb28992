/*
 * Declares the calls that build camera updates, each returned as a non-null r8.b_2 that
 * GoogleMapDelegate.animateCamera then accepts to move the map.
 */
package app.map.ipc;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Interface responsible for factoring camera positions changes in the map.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @RecentlyNonNull()
    r8.b_2 zoomIn();

    /**
     * Takes an absolute zoom level as a float, unlike zoomIn, which takes no argument.
     */
    @RecentlyNonNull()
    r8.b_2 zoomTo(float zoom);

    @RecentlyNonNull()
    r8.b_2 newLatLngBounds(@RecentlyNonNull() LatLngBounds bounds, int padding);

    @RecentlyNonNull()
    r8.b_2 newLatLngZoom(@RecentlyNonNull() LatLng latLng, float zoom);

    @RecentlyNonNull()
    r8.b_2 newCameraPosition(@RecentlyNonNull() CameraPosition position);
}
