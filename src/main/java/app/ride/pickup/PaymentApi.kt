package app.ride.pickup

import app.geocode.ReverseGeocodingResult
import app.ride.pickup.onConfirmPressed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ChooseDestinationViewModel launches on IO when a destination is confirmed while a
 * booking exists: it publishes the confirmed place as the booking's new destination. The second
 * argument is the completion slot of the block's constructor, which callers pass as null.
 */
class PaymentApi(private val result: ReverseGeocodingResult, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onConfirmPressed(result)
    }
}
