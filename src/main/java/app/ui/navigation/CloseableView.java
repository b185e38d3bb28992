package app.ui.navigation;

import fentetix.Place;
import place.PlaceProvider;

/**
 * The place-holding screens (ChoosePickupFragment, AreaInfoFragment) under the name they implement:
 * the place they were opened with and the place they hold now. The place handed on to the next
 * screen is the current one: the chosen pickup of the chooser, the pickup backup of area info.
 */
public interface CloseableView extends PlaceProvider {

    /** The place the screen was opened with (its pickup backup), or null. */
    Place getInitialPlace();

    /** The place the screen holds now, or null. */
    Place getCurrentPlace();

    @Override
    default Place getPlace() {
        return getCurrentPlace();
    }
}
