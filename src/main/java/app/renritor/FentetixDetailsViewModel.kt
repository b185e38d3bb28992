package app.renritor

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.UmobilityApi
import api.request.FentetixRingRequest
import api.response.FentetixRingResponse
import app.api.ApiClient
import app.booking.state.AuthState
import app.booking.state.BookingUiState
import app.booking.state.CardState
import app.booking.state.LocationRepository
import app.booking.state.PaymentStore
import app.payment.AuthProvider
import app.payment.FentetixProvider
import app.payment.PaymentMethodComparator
import app.ui.BooleanLiveData
import app.ui.fragment.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.MicroVehicle
import fentetix.MicroVehicleOffer
import fentetix.FentetixConfirmation

class FentetixDetailsViewModel(
    offer: MicroVehicleOffer?,
    vehicle: MicroVehicle
) : BaseViewModel() {

    private val apiService: UmobilityApi by lazy {
        ApiClient.instance.create(UmobilityApi::class.java)
    }

    @JvmField val detailsLiveData = MutableLiveData<MicroVehicleOffer?>(offer)
    val vehicleLiveData = MutableLiveData<MicroVehicle?>(vehicle)
    @JvmField val lockEvent = BooleanLiveData()
    @JvmField val unlockEvent = BooleanLiveData()
    @JvmField val ringEvent = BooleanLiveData()
    @JvmField val dialogEvent = BooleanLiveData()
    @JvmField val errorEvent = BooleanLiveData()
    @JvmField val ringingState = MutableLiveData<Boolean>(true)
    @JvmField val ringResult = MutableLiveData<FentetixRingResponse.ErrorData?>(null)
    @JvmField val ringSuccessEvent = BooleanLiveData()
    @JvmField val ringFailedEvent = BooleanLiveData()
    @JvmField val batteryState = MutableLiveData<FentetixConfirmation?>(null)
    @JvmField val navigateEvent = BooleanLiveData()

    val messageLiveData = MutableLiveData<String?>(null)
    @JvmField val closeEvent = BooleanLiveData()

    @JvmField val unlockingState = BooleanLiveData()

    val mainVisibility = MediatorLiveData<Int>()
    val secondaryVisibility = MutableLiveData<Int>(View.VISIBLE)

    /**
     * Hidden when there is no offer or when timeLeft is zero or negative; a timeLeft of 0 gives
     * GONE.
     */
    val statusLiveData: LiveData<Int> = detailsLiveData.map { offer ->
        if (offer == null) View.GONE
        else if (offer.microVehicle.timeLeft <= 0) View.GONE
        else View.VISIBLE
    }

    /**
     * All spaces are stripped, so "1.2 km" becomes "1.2km"; a missing offer or text gives an empty
     * title.
     */
    @JvmField val titleLiveData: LiveData<String> = detailsLiveData.map { offer ->
        offer?.microVehicle?.travelDistanceText?.replace(" ", "") ?: ""
    }

    val lockVisibility = MediatorLiveData<Int>()

    init {
        // Both sources rerun the same check, so a change in either auth state or card options
        // refreshes mainVisibility and secondaryVisibility together.
        mainVisibility.addSource(AuthState.getState()) { updatePaywallVisibility() }
        mainVisibility.addSource(CardState.getCardOptions()) { updatePaywallVisibility() }
        // The emitted value is ignored; getVisibility rereads both current ids, so either source
        // firing gives the combined result.
        val observer = androidx.lifecycle.Observer<Any?> { lockVisibility.value = getVisibility() }
        lockVisibility.addSource(PaymentStore.getOrderId(), observer)
        lockVisibility.addSource(PaymentStore.getInvoiceId(), observer)
    }

    /**
     * Any non-null id other than 0 shows the status, negative ids included.
     */
    val lockStatusLive: LiveData<Int> = Transformations.map(PaymentStore.getInvoiceId()) { id ->
        if (id != null && id != 0L) View.VISIBLE else View.GONE
    }

    fun getVisibility(): Int {
        // An id counts only when it is positive; the lock stays visible only while neither an
        // order nor an invoice exists.
        val hasOrder = PaymentStore.getOrderId().value != null && PaymentStore.getOrderId().value!! > 0
        val hasInvoice = PaymentStore.getInvoiceId().value != null && PaymentStore.getInvoiceId().value!! > 0
        return if (hasOrder || hasInvoice) View.GONE else View.VISIBLE
    }

    fun updatePaywallVisibility() {
        val isNormalSession = AuthProvider.INSTANCE.isNormalSession()
        // Main actions are hidden only for a normal session that has card options
        if (!isNormalSession || !CardState.INSTANCE.hasCardOptions()) {
            mainVisibility.value = View.VISIBLE
            secondaryVisibility.value = View.GONE
        } else {
            mainVisibility.value = View.GONE
            secondaryVisibility.value = View.VISIBLE
        }
    }

    /** updatePaywallVisibility, under the name the observer of the auth and card-option sources calls. */
    fun refresh() = updatePaywallVisibility()

    // The screen's binding (RidePaymentBinding) under its own names. Its visibilities are the
    // values above in the order both declare them; its clicks raise the screen's events, paired by
    // name with what each event's observer does (the code does not record the pairing).
    @JvmField val primaryVisibility: LiveData<Int> = mainVisibility
    @JvmField val placeholderVisibility: LiveData<Int> = secondaryVisibility
    @JvmField val statusLive: LiveData<Int> = statusLiveData
    @JvmField val title: LiveData<Int> = lockVisibility
    @JvmField val statusVisibility: LiveData<Int> = lockStatusLive
    /** Scan (unlockEvent: sign-in check, then the failed payment or the scanner). */
    @JvmField val scanClicked = unlockEvent
    /** Edit the payment method (errorEvent: sign-in check, then the payment methods). */
    @JvmField val editClicked = errorEvent
    /** Add a card (closeEvent: sign-in check, then add-card). */
    @JvmField val addClicked = closeEvent
    /** Reserves the vehicle (lockEvent: sign-in check, then reserve). */
    @JvmField val payClicked = lockEvent
    /** Send a report about the vehicle (navigateEvent: the report-problem screen). */
    @JvmField val sendClicked = navigateEvent
    /** Closes the screen (ringEvent: back). */
    @JvmField val removeClicked = ringEvent
    /** Opens the how-to-ride screen (dialogEvent). */
    @JvmField val refreshClicked = dialogEvent

    /** The ring button: its click runs ring, and ringingState disables it meanwhile. */
    fun cancel() = ring()

    /** Reserves the vehicle, or first shows the failed payment to settle (requestUnlock). */
    fun reserve() = requestUnlock()

    /** The offer's own action, after the ring dialog's confirm: reserve or settle (requestUnlock). */
    fun onOfferAction() = requestUnlock()

    fun requestUnlock() {
        // With a payment method this only flags unlocking; without one it reserves the ride, and
        // does nothing if no offer is loaded.
        val unlockVehicle = { hasPayment: Boolean ->
            if (hasPayment) {
                unlockingState.value = true
            } else {
                detailsLiveData.value?.let {
                    reserveLoading.value = true
                    FentetixProvider.reserveRide(it.microVehicle.vehicleId, viewModelScope, ReserveCallback(this))
                }
            }
        }

        // A payment method is available when the sorted options have a first entry
        val options = BookingUiState.getOptions().value
        unlockVehicle(options != null && options.sortedWith(PaymentMethodComparator()).getOrNull(0) != null)
    }

    fun ring() {
        // Stays false while the request runs and is reset to true on both the success and
        // exception paths.
        ringingState.value = false
        viewModelScope.launch(Dispatchers.IO) {
            // The offer's vehicle id takes precedence over vehicleLiveData.
            val vId = detailsLiveData.value?.microVehicle?.vehicleId ?: vehicleLiveData.value?.vehicleId ?: ""

            val gson = com.google.gson.Gson()
            // Gson writes a null location as the string "null".
            val locationJson = gson.toJson(LocationRepository.lastLocation.value)

            val request = FentetixRingRequest(vId, locationJson)
            try {
                val fieldMap = request.toMap()

                val response = apiService.ringVehicle(fieldMap)

                // LiveData.value must be set on the main thread, so results are posted back from
                // the IO coroutine.
                viewModelScope.launch(Dispatchers.Main) {
                    ringingState.value = true
                    ringResult.value = response.getErrorData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewModelScope.launch(Dispatchers.Main) {
                    ringingState.value = true
                    ringSuccessEvent.value = true
                }
            }
        }
    }
}
