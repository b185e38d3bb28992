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
    offer: MicroVehicleOffer,
    vehicle: MicroVehicle
) : BaseViewModel() {

    private val apiService: UmobilityApi by lazy {
        ApiClient.instance.create(UmobilityApi::class.java)
    }

    val detailsLiveData = MutableLiveData<MicroVehicleOffer?>(offer)
    val vehicleLiveData = MutableLiveData<MicroVehicle?>(vehicle)
    val lockEvent = BooleanLiveData()
    val unlockEvent = BooleanLiveData()
    val ringEvent = BooleanLiveData()
    val dialogEvent = BooleanLiveData()
    val errorEvent = BooleanLiveData()
    val ringingState = MutableLiveData<Boolean>(true)
    val ringResult = MutableLiveData<FentetixRingResponse.ErrorData?>(null)
    val ringSuccessEvent = BooleanLiveData()
    val ringFailedEvent = BooleanLiveData()
    val batteryState = MutableLiveData<FentetixConfirmation?>(null)
    val navigateEvent = BooleanLiveData()

    val messageLiveData = MutableLiveData<String?>(null)
    val closeEvent = BooleanLiveData()

    val unlockingState = BooleanLiveData()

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
    val titleLiveData: LiveData<String> = detailsLiveData.map { offer ->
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
