/*
 * A contract for location picker events: a change to the query text, a pick of a place in a custom
 * area, and a dismissal.
 */
package app.ride.pickup;

import androidx.annotation.NonNull;

import fentetix.PlaceInCustomArea;

public interface LocationListener {
    void onQueryChanged(@NonNull String query);

    void onLocationPicked(@NonNull PlaceInCustomArea place);

    void onDismissed();
}
