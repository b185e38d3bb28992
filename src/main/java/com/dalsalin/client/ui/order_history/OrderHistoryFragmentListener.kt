package com.dalsalin.client.ui.order_history

/** The order history host's ride callbacks (app.history.RideCallbacks) under the name the history screens use. */
typealias OrderHistoryFragmentListener = app.history.RideCallbacks
