package app.ride.whereto

/**
 * The step that runs once the current location is known, as WhereToViewModel names it:
 * MapPlaceSelectAction, which selects the chosen place as the destination (through its custom
 * area when it lies in one). Its argument is ignored.
 */
typealias PlaceAddressHandler = MapPlaceSelectAction
