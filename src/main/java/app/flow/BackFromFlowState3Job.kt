package app.flow

import app.booking5.RidePublishWrapper

/**
 * Calls endRide with an empty string. State 4 does exactly the same.
 */
suspend fun backFromFlowState3Job() {
    RidePublishWrapper.endRide("")
}
