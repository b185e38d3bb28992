/*
 * Calls XSellPublishWrapper.publishDefault, a suspend call taking no arguments.
 */
package app.ride.cancel

import app.booking5.XSellPublishWrapper

suspend fun cancelOrderStepTwo() {
    XSellPublishWrapper.publishDefault()
}
