package app.ui.text

import app.booking5.RidePublishWrapper
import fentetix.Place
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block PickupRequestAction launches on IO while a booking exists: it publishes the place as
 * the booking's new destination. The second argument is the completion slot of the block's
 * constructor, which the caller passes as null.
 */
class PaymentChannels(private val place: Place, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RidePublishWrapper.changeDestination(place)
    }
}
