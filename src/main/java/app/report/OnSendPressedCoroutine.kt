package app.report

import app.booking5.RidePublishWrapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ReportProblemViewModel.onSendPressed() {
    // Ends the ride with the current draft text, or empty if unset.
    RidePublishWrapper.endRide(description.value ?: "")
}

/**
 * onSendPressed as the coroutine block the report form's send button launches
 * (`OnSendPressedCoroutine(viewModel, null)`); the continuation argument is unused.
 */
class OnSendPressedCoroutine(private val viewModel: ReportProblemViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onSendPressed()
}
