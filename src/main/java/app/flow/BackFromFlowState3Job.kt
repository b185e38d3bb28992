package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.booking5.RidePublishWrapper

/**
 * Calls endRide with an empty string. State 4 does exactly the same.
 */
suspend fun backFromFlowState3Job() {
    RidePublishWrapper.endRide("")
}

/**
 * backFromFlowState3Job as the block FlowController launches; the argument is the completion slot
 * of the block's constructor, which the caller passes as null.
 */
class BackFromFlowState3Job(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backFromFlowState3Job()
    }
}
