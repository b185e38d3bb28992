/*
 * Suspending entry point that asks RidePublishWrapper to retry the new order.
 */
package app.ui

import app.booking5.RidePublishWrapper

suspend fun retrySearchRide() {
    RidePublishWrapper.retryNewOrder()
}
