package app.flow

import app.booking5.RidePublishWrapper

/**
 * This is identical to state 3: endRide with an empty string.
 */
suspend fun backFromFlowState4Job() {
    RidePublishWrapper.endRide("")
}
