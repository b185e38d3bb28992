/*
 * Drives a rental ride against a remote API from one shared object. It works out the current ride
 * stage from values held in PaymentStore, then fetches, reserves or rates bookings on an IO
 * coroutine and switches to the Main dispatcher for results. A successful booking goes through
 * bookingRepository.applyTrip before the caller's callback runs, so the callback sees the applied
 * trip. Failures are printed and passed to the callback with a null result. Reserving also
 * schedules the reservation timeout, and rating clears the stored payment state when it rates the
 * stored booking.
 */
package app.payment

import android.content.Context
import com.google.gson.Gson
import com.dalsalin.client.App
import com.dalsalin.client.business.android.ReservationTimeoutManager
import androidx.appcompat.widget.l_2
import app.api.ApiClient
import api.UmobilityApi
import api.request.FentetixReserveRequest
import api.response.FentetixRatingResponse
import api.response.FentetixReserveResponse
import app.booking.state.AppConfig
import app.booking.state.BookingActions
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentStore
import app.booking.state.SelectionActions
import app.booking2.BookingStatus
import fentetix.FentetixBooking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.getNoParkingZones

object FentetixProvider {

    /** The object itself, as the Java callers reach it. */
    @JvmField
    val instance = this

    /**
     * Lazy, so the API client is built on first call rather than when the object is initialised.
     */
    val apiService by lazy {
        ApiClient.instance.create(UmobilityApi::class.java)
    }
    private val gson = Gson()

    val bookingRepository = BookingActions()
    val rideStore = SelectionActions()

    private fun serializeUser(): String {
        val user = PaymentDefaults.defaultPaymentMethod.get()
        // With no stored method, Gson encodes the empty string as a JSON string literal, so the
        // result is still valid JSON text.
        if (user == null) return gson.toJson("")
        return gson.toJson(user)
    }

    /** The user's location as the rental requests send it. */
    fun locationString(): String = serializeUser()

    /** Loads the no-parking zones of the fleet type in the background, for the map. */
    fun launchTask(fleetType: String, scope: CoroutineScope) {
        // Returns at once; the zones load on the IO dispatcher, and the same scope is handed on to
        // the loader.
        scope.launch(Dispatchers.IO) { getNoParkingZones(fleetType, scope) }
    }

    /** getBookingStatus under the name the active ride panel uses; failures reach onComplete. */
    fun launchWithErrors(
        scope: CoroutineScope,
        onComplete: ((fentetix.FentetixBooking?, Exception?) -> Unit)? = null
    ) = getBookingStatus(scope, onComplete)

    /**
     * Built during object initialisation, so App.instance must already exist when this object is
     * first touched.
     */
    val reservationTimeoutManager =
        ReservationTimeoutManager(App.instance)

    fun clearReservationPrefs() {
        val context = App.instance
        val sharedPref = l_2(context.getSharedPreferences("prefs", Context.MODE_PRIVATE))
        sharedPref.A("reserved_time")
        sharedPref.A("reservation_timeout")
    }

    /**
     * Checks run in a fixed priority, and a missing value counts as 0. For example, cardExpiryTime
     * 0 and invoiceId 42 give Started, even if orderId is also set.
     */
    fun getRideStatus(): BookingStatus {
        val expiry = PaymentStore.cardExpiryTime.get() ?: 0L
        if (expiry > 0L) {
            return BookingStatus.Ended
        }

        val invoiceId = PaymentStore.invoiceId.get() ?: 0L
        if (invoiceId > 0L) {
            return BookingStatus.Started
        }

        val cancelTimestamp = PaymentStore.transactionTimestamp.get() ?: 0L
        if (cancelTimestamp > 0L) {
            return BookingStatus.Canceled
        }

        val orderId = PaymentStore.orderId.get() ?: 0L
        if (orderId > 0L) {
            return BookingStatus.Reserved
        }
        val defaultMethod = PaymentStore.isSaving.get() == true
        if (defaultMethod) {
        }
        return BookingStatus.Select
    }

    fun getBookingStatus(
        scope: CoroutineScope,
        onComplete: ((fentetix.FentetixBooking?, Exception?) -> Unit)? = null
    ) {
        scope.launch(Dispatchers.IO) {
            val rideStatus = getRideStatus()
            // Any stage other than Reserved or Started ends the coroutine silently, and onComplete
            // is never called.
            if (rideStatus !in arrayOf(BookingStatus.Reserved, BookingStatus.Started)) return@launch
            try {
                // The booking id is read from cardNumber. It becomes an empty string when nothing
                // is stored.
                val orderId = PaymentStore.cardNumber.get() ?: ""
                val booking =  apiService.getBooking(orderId)
                // applyTrip runs on Main, and the callback fires only from its completion block.
                scope.launch(Dispatchers.Main) {
                    bookingRepository.applyTrip(booking) {
                        onComplete?.invoke(booking, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                scope.launch(Dispatchers.Main) {
                    onComplete?.invoke(null, e)
                }
            }
        }
    }

    fun reserveRide(
        vehicleId: String,
        scope: CoroutineScope,
        onComplete: (response: FentetixReserveResponse?, error: Exception?) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val request = FentetixReserveRequest(vehicleId, serializeUser())  // Create the request object
            try {
                val response = apiService.reserveVehicle(request.toMap())
                val booking = response.booking
                // The timeout is scheduled only when booking, priceRate and reservationTimeout are
                // all non-null. It runs before the UI update.
                booking?.priceRate?.reservationTimeout?.let { reservationTimeoutManager.schedule(booking.reservedTs, it) }
                scope.launch(Dispatchers.Main) {
                    // response.booking can be null here and is still handed to applyTrip.
                    bookingRepository.applyTrip(response.booking) {
                        onComplete(response, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                scope.launch(Dispatchers.Main) {
                    onComplete(null, e)
                }
            }
        }
    }

    fun rateRide(
        cardExpiry: Int?,
        cardPin: Boolean,
        scope: CoroutineScope,
        orderId: String?,
        onComplete: ((response: FentetixRatingResponse?, error: Exception?) -> Unit)? = null
    ) {
        scope.launch(Dispatchers.IO) {
                try {
                    val response = apiService.rateUmobilityBooking(cardExpiry, cardPin, orderId)
                    scope.launch(Dispatchers.Main) {
                        // State is cleared only when the rated id equals the stored one, so rating
                        // an older booking leaves the current ride untouched.
                        if(orderId == PaymentStore.cardNumber.get()) {
                            PaymentStore.resetPaymentState()
                            val lastBooking = AppConfig.currentUser.get()
                            lastBooking?.setLastUmobBooking(null)
                            // The same user object is written back after its last booking is
                            // cleared, which pushes the change through currentUser.
                            AppConfig.currentUser.set(lastBooking)
                        }
                        onComplete?.invoke(response, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    scope.launch(Dispatchers.Main) {
                        onComplete?.invoke(null, e)
                    }
                }
            }
    }
}
