package map.navigation;

import fentetix.Place;
import fentetix.Position;

public interface MapActionListener {
    void onPlaceSelected(Place place);

    /**
     * In MapActionHandler, force skips the flow-state check and ignoreBottomSheet skips the
     * open-sheet check.
     */
    void onCoordinatesChosen(boolean force, boolean ignoreBottomSheet, Position position);

    /**
     * onPlaceSelected and onCoordinatesChosen under the names the map controller (locationPicker)
     * and the location controller (rideStateController) call them by.
     */
    default void selectPlace(Place place) {
        onPlaceSelected(place);
    }

    default void setPlace(Place place) {
        onPlaceSelected(place);
    }

    default void setPosition(boolean force, boolean ignoreBottomSheet, Position position) {
        onCoordinatesChosen(force, ignoreBottomSheet, position);
    }
}
