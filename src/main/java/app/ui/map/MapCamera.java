package app.ui.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The main screen's camera moves (MapMovementController) under the names the location controller
 * (mapCamera) and the layout controller (layoutUpdater) call them by; each hands on to one move.
 */
public final class MapCamera {
    private final MapMovementController controller;

    public MapCamera(MapMovementController controller) {
        this.controller = controller;
    }

    /** Moves the camera to the point at the zoom, without animation. */
    public void zoomTo(LatLng latLng, float zoom) {
        controller.moveCameraTo(latLng, zoom);
    }

    /** Shows the bounds with the map's 64 px padding. */
    public void fitBounds(LatLngBounds bounds) {
        controller.animateToBounds(bounds);
    }

    /** Moves to the point at the default zoom. */
    public void moveTo(LatLng latLng) {
        controller.moveToLocation(latLng);
    }

    /** Animates to the point at the default zoom; animated chooses the timed animation. */
    public void focusOn(LatLng latLng, Boolean animated) {
        controller.moveToLocationAnimated(latLng, animated);
    }

    /** Applies the current paddings to the map and centres it again (resetCamera). */
    public void update() {
        controller.resetCamera();
    }
}
