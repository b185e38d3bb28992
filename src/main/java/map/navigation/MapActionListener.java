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
}
