package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.booking5.RidePublishWrapper

/**
 * This is identical to state 3: endRide with an empty string.
 */
suspend fun backFromFlowState4Job() {
    RidePublishWrapper.endRide("")
}

/**
 * backFromFlowState4Job as the block FlowController launches; the argument is the completion slot
 * of the block's constructor, which the caller passes as null.
 */
class BackFromFlowState4Job(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backFromFlowState4Job()
    }
}
