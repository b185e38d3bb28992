/*
 * Sends the trip rating and the selected payment index to the repository, then, whatever the
 * outcome, clears loading and resets the fleet, payment and dialog stores on the main thread. The
 * close lambda reads extend only when it runs, so a five-star response set inside try also raises
 * fareInfo.
 */
package app.gardafen

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.booking.state.PaymentStore
import app.booking.state.DialogStateHolder
import app.booking.state.FleetStore
import api.request.RateTripRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostRatingJob(private val viewModel: FareDetailsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var extend = false
        val close = {
            viewModel.loading.value = false
            FleetStore.resetFleetState()
            PaymentStore.resetPaymentState()
            DialogStateHolder.resetStates()
            PaymentStore.cardAddEvent.value = true
            if (extend) viewModel.fareInfo.value = true
        }
        // A rating of zero or unset is sent as null, so only positive ratings reach the request.
        val rating = if ((viewModel.rating.value ?: 0) > 0) viewModel.rating.value else null
        val selection = PaymentStore.selectedIndex.value

        val req = RateTripRequest(rating, null, null, selection, 6)

        try {
            val token = PaymentStore.cardToken.value ?: ""
            val response = viewModel.repository.rateBooking(
                req.toMap(),
                token,
                token,
            )
            // A top rating also shows the fare info
            if (response.rating == 5.0f)
                extend = true
            Log.d("PostRatingJob", response.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Launched on viewModelScope rather than the passed scope, so the reset does not
            // depend on the caller's scope.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                close()
            }
        }
    }
}
