package app.ride.pickup

import app.booking5.RidePublishWrapper
import app.geocode.ReverseGeocodingResult

// Publishes the place of the confirmed destination
internal suspend fun onConfirmPressed(source: ReverseGeocodingResult) {
    // Only the converted place is published, not the geocoding result.
    RidePublishWrapper.changeDestination(source.toPlace())
}
