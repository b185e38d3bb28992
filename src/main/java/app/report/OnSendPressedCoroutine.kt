package app.report

import app.booking5.RidePublishWrapper

suspend fun ReportProblemViewModel.onSendPressed() {
    // Ends the ride with the current draft text, or empty if unset.
    RidePublishWrapper.endRide(description.value ?: "")
}
