/*
 * Exposes pickup and destination places, each with a validity flag.
 */
package app.ride.pickup;

import fentetix.Place;

public interface RideEstimateSource {
    Place getDestination();

    Place getPickup();

    boolean isDestinationValid();

    boolean isPickupValid();
}
