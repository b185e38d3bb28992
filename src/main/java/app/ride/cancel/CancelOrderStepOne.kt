/*
 * Ends the ride through RidePublishWrapper, passing an empty string.
 */
package app.ride.cancel

import app.booking5.RidePublishWrapper

suspend fun cancelOrderStepOne() {
    RidePublishWrapper.endRide("")
}
