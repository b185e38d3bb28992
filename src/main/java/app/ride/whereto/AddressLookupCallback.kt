package app.ride.whereto

/**
 * The completion WhereToViewModel passes on while the current location becomes the pickup:
 * CurrentLocationAction, which hands the geocoding result as a Place to the handler.
 */
typealias AddressLookupCallback = CurrentLocationAction
