/*
 * Adds locating and map-camera callbacks to the permission callbacks inherited from MessageView.
 */
package app.location;

import com.google.android.gms.maps.model.LatLng;

import app.ui.MessageView;

public interface LocationCallbacks extends MessageView {
    void pauseLocating();

    void startLocating();

    void refreshMap(boolean moveCamera);

    void moveCamera(LatLng latLng);

    void requestLocationPermission();

    void onLocationEnabled();
}
