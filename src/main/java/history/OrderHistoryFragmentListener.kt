package history

/** The order history host's ride callbacks (app.history.RideCallbacks) under the name the order details use. */
typealias OrderHistoryFragmentListener = app.history.RideCallbacks
