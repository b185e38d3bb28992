package app.booking.state;

import actions.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import java.util.Objects;
import fentetix.Place;

public final class PlacesActions extends ActionDispatcher {
    // Bits of mask mark the arguments that take their default value.
    public static void applyPlaces(PlacesActions placesActions, boolean z, boolean z2, boolean z3, Place place, Place place2, Function0 function0, int mask) {
        // Bits 1 to 0x20 follow the argument order. A set bit gives false for a flag and null for
        // a place or the callback.
        boolean isExpress = (mask & 1) != 0 ? false : z;
        boolean isScheduled = (mask & 2) != 0 ? false : z2;
        // The test is inverted here, but a set bit 4 still gives false.
        boolean isShared = (mask & 4) == 0 ? z3 : false;
        Place pickup = (mask & 8) != 0 ? null : place;
        Place dropoff = (mask & 0x10) != 0 ? null : place2;
        Function0 onDone = (mask & 0x20) != 0 ? null : function0;
        Objects.requireNonNull(placesActions);
        placesActions.dispatch(new ApplyPlacesAction(pickup, dropoff, isExpress, isScheduled, isShared, onDone));
    }

    /** applyPlaces under the name of Kotlin's default-argument helper, which the bindings call. */
    public static void applyPlaces$default(PlacesActions placesActions, boolean z, boolean z2, boolean z3, Place place, Place place2, Function0 function0, int mask) {
        applyPlaces(placesActions, z, z2, z3, place, place2, function0, mask);
    }

    /** applyPlaces under the name the ride actions use when they open the place selection. */
    public static void showPlaceSelect(PlacesActions placesActions, boolean z, boolean z2, boolean z3, Place place, Place place2, Function0 function0, int mask) {
        applyPlaces(placesActions, z, z2, z3, place, place2, function0, mask);
    }
}
