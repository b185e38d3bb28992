/*
 * Calls RidePublishWrapper.endRide with an empty string, like step one.
 */
package app.ride.cancel

import app.booking5.RidePublishWrapper

suspend fun cancelOrderStepThree() {
    RidePublishWrapper.endRide("")
}
