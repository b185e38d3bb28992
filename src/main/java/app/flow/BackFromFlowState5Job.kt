package app.flow

import app.booking5.XSellPublishWrapper

/**
 * Unlike states 3 and 4, going back publishes through XSellPublishWrapper instead of calling
 * endRide.
 */
suspend fun backFromFlowState5Job() {
    XSellPublishWrapper.publishDefault()
}
