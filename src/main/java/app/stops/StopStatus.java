package app.stops;

/**
 * Which stops of the ride are set: only the pickup, or the destination as well.
 */
public enum StopStatus {
    PickupSet,
    DestinationSet
}
