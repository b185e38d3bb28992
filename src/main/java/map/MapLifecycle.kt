package map

/** Follows the map view through the activity's lifecycle. */
interface MapLifecycle
