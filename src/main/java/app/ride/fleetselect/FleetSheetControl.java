package app.ride.fleetselect;

import app.ui.BooleanLiveData;

/**
 * Contract for showing or hiding the fleet sheet and exposing its navigator flag.
 */
public interface FleetSheetControl {
    BooleanLiveData getNavigator();

    void hideSheet();

    void showSheet();

    /** showSheet under the name the map controller shows the fleet sheet by. */
    default void show() {
        showSheet();
    }
}
