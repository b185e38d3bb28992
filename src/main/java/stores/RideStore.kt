package stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking.state.PaymentStore
import app.booking3.Booking
import app.booking3.Driver
import app.booking3.FareQuote
import app.booking3.Vehicle
import expense.business.PaymentMethod
import fentetix.InfoMessage
import fentetix.Position
import fentetix.WebViewOpen

/**
 * The ride as the main screen reads it. The booking updates land in PaymentStore's holders (see
 * ApplyBookingAction), so most members here are those holders under their ride meaning.
 */
object RideStore {
    /** When the pending ride request was sent (NewOrder ts); PreSearching counts from here. */
    val searchStartedAt: LiveData<Long> get() = PaymentStore.timestamp

    /** Second limit of a pre-search: its start and allowed duration in ms. */
    val searchInfo = MutableLiveData<SearchInfo?>()

    class SearchInfo(val startedAt: Long?, val timeout: Long?)

    /** payment.webview_open of a crypto payment. */
    val cryptoPaymentWebData: LiveData<WebViewOpen> get() = PaymentStore.currentCard

    val cryptoWebData: LiveData<WebViewOpen> get() = PaymentStore.defaultCard

    /** payment.webview_open of a card payment. */
    val preAuthorizeWebData: LiveData<WebViewOpen> get() = PaymentStore.pendingCard

    /** The booking's display_error. */
    val errorWebData: LiveData<InfoMessage> get() = PaymentStore.paymentStatus

    /** payment_method_locked */
    val isPaymentLocked: LiveData<Boolean> get() = PaymentStore.isRedirecting

    val isRideClosed = MutableLiveData<Boolean>()

    /** The booking's active flag. */
    val isRideInProgress: LiveData<Boolean> get() = PaymentStore.isSubscription

    val paymentMethod: LiveData<PaymentMethod> get() = PaymentStore.currentPaymentMethod

    /** Correlation id of a sent request the server has not answered yet. */
    val pendingRide: LiveData<String> get() = PaymentStore.errorMessage

    /** The booking id. */
    val rideId: LiveData<String> get() = PaymentStore.cardToken

    val driverInfo: LiveData<Driver> get() = PaymentStore.selectedOrder
    val vehicleInfo: LiveData<Vehicle> get() = PaymentStore.selectedProfile
    val fareInfo: LiveData<FareQuote> get() = PaymentStore.paymentOption

    /** Where the driver's car last reported itself (the track topic's DriverPositionAction). */
    val driverPosition: LiveData<Position> get() = PaymentStore.paymentResult

    /** can_rate */
    val ratingInfo: LiveData<Boolean> get() = PaymentStore.isLoadingCards

    val rideStatus: LiveData<Booking.BookingStatus> get() = PaymentStore.bankDetails
    val routeInfo = MutableLiveData<Any?>()
    val tripInfo = MutableLiveData<Any?>()
    val rideEvents = MutableLiveData<Any?>()

    fun isRideActive(): Boolean = PaymentStore.isSubscription.value == true
}
