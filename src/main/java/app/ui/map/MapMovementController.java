/*
 * Contract for moving the Google Map camera to points or bounds, instantly or animated, plus
 * callbacks for map readiness, mode, state and camera-move events; MainMapMovementControllerImpl
 * implements it. MapMovementDefaults turns a bitmask into the Boolean flag for
 * moveToBoundsAnimated.
 */
package app.ui.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface MapMovementController {
    void moveToLocation(LatLng latLng);

    void moveToLocationAnimated(LatLng latLng, Boolean animated);

    void moveToBounds(LatLngBounds latLngBounds, int padding);

    void moveToBoundsAnimated(LatLngBounds latLngBounds, Boolean animated);

    void moveCameraTo(LatLng latLng, float zoom);

    void animateCameraTo(LatLng latLng, float zoom);

    void animateToBounds(LatLngBounds latLngBounds);

    void resetCamera();

    void onMapReady();

    void onModeChanged(int mode);

    void onStateChanged(int state);

    void onDefaultCameraMoved();

    void updateForState();

    public static final class MapMovementDefaults {
        // The passed value is ignored: bit 2 of the mask selects false, otherwise null is used
        public static void moveToBoundsWithDefaults(MapMovementController mapMovementController, LatLngBounds latLngBounds, Boolean animated, int mask, Object handler) {
            // In MainMapMovementControllerImpl, mask 2 yields false and a 200 ms animation, while
            // mask 0 yields null and the default duration.
            if ((mask & 2) != 0) {
                animated = false;
            } else {
                animated = null;
            }
            mapMovementController.moveToBoundsAnimated(latLngBounds, animated);
        }
    }
}
