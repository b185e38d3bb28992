package state;

import app.booking.state.PlacesActions;
import fentetix.Place;
import kotlin.jvm.functions.Function0;

/**
 * The places store's applyPlaces (PlacesActions) under the name the where-to map pick reopens the
 * place search by; mask marks the arguments that take their default value, as there.
 */
public final class PlaceSearch {
    private PlaceSearch() {
    }

    public static void update(PlacesActions placesActions, boolean z, boolean z2, boolean z3, Place place, Place place2, Function0 function0, int mask) {
        PlacesActions.applyPlaces(placesActions, z, z2, z3, place, place2, function0, mask);
    }
}
