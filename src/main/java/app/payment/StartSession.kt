/*
 * Starts a booking for a vehicle, sending requirePayment, the PaymentStore.cardNumber value and
 * the location. Results arrive on the Main dispatcher. An Ok code clears the reservation data and
 * its alarm, then loads the booking before the callback runs. Other codes reach the callback
 * directly, and exceptions arrive with a null response.
 */
package app.payment

import api.request.FentetixStartRequest
import api.response.FentetixStartResponse
import app.booking.state.PaymentStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun FentetixProvider.start(
    vehicleCode: String,
    requirePayment: Boolean,
    scope: CoroutineScope,
    callback: (FentetixStartResponse?, Exception?) -> Unit
) {
    val theAuthorization = PaymentStore.cardNumber.get()
    val requestBodyModel = FentetixStartRequest(
        vehicleCode,
        requirePayment,
        theAuthorization,
        locationString()
    )
    try {
        val theServiceResponse = apiService.startBooking(requestBodyModel.toMap())

        scope.launch(Dispatchers.Main) {
            if (theServiceResponse.code == FentetixStartResponse.StartCode.Ok) {
                // The reservation has become the ride: its expiry alarm no longer applies.
                clearReservationPrefs()
                reservationTimeoutManager.alarmManager.cancel(reservationTimeoutManager.alarmIntent)
                // The callback runs inside loadBooking's completion block, so callers see Ok only
                // after the booking is loaded.
                bookingRepository.loadBooking(theServiceResponse.booking) {
                    callback(theServiceResponse, null)
                }
            } else {
                callback(theServiceResponse, null)
            }
        }
    } catch (exc: Exception) {
        exc.printStackTrace()
        scope.launch(Dispatchers.Main) { callback(null, exc) }
    }
}
