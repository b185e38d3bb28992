package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.booking5.XSellPublishWrapper

/**
 * Unlike states 3 and 4, going back publishes through XSellPublishWrapper instead of calling
 * endRide.
 */
suspend fun backFromFlowState5Job() {
    XSellPublishWrapper.publishDefault()
}

/**
 * backFromFlowState5Job as the block FlowController launches; the argument is the completion slot
 * of the block's constructor, which the caller passes as null.
 */
class BackFromFlowState5Job(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backFromFlowState5Job()
    }
}
