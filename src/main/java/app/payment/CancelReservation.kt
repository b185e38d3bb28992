/*
 * Cancels a reservation through the Fentetix API. On success it clears the stored reservation
 * data, cancels the expiry alarm, and then, on the Main dispatcher, applies the returned booking
 * to the repository before passing it to the callback. On failure the callback gets a null booking
 * and the exception.
 */
package app.payment

import api.request.FentetixCancelReservationRequest
import app.booking.state.PaymentStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.FentetixBooking

suspend fun FentetixProvider.cancelReservation(
    reservationId: String,
    scope: CoroutineScope,
    callback: (FentetixBooking?, Exception?) -> Unit
) {
    val requestBodyModel = FentetixCancelReservationRequest(
        reservationId,
        locationString()
    )
    try {
        val theServiceResponse = apiService.cancelReservation(
            requestBodyModel.toMap(),
            PaymentStore.cardNumber.get()
        )
        clearReservationPrefs()
        // With the reservation gone, its pending timeout alarm must not fire later.
        reservationTimeoutManager.alarmManager.cancel(reservationTimeoutManager.alarmIntent)
        scope.launch(Dispatchers.Main) {
            // Trip state is applied before the callback, so the caller already sees the repository
            // updated.
            bookingRepository.applyTripState(theServiceResponse, null)
            callback(theServiceResponse, null)
        }
    } catch (exc: Exception) {
        exc.printStackTrace()
        scope.launch(Dispatchers.Main) {
            exc.printStackTrace()
            callback(null, exc)
        }
    }
}
