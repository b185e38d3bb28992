package app.fentetix.active

import android.view.View
import androidx.lifecycle.w_2 as MediatorLiveData
import androidx.lifecycle.y_2 as MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import api.UmobilityApi
import api.request.FentetixFinishRequest
import app.api.ApiClient
import app.booking.state.AppConfig
import app.booking.state.LocationRepository
import app.booking.state.PaymentStore
import app.booking2.BookingStatus
import app.camera.AppStrings
import app.flow.FlowController
import app.flow.FlowState
import app.flow.FlowViewModel
import app.payment.FentetixProvider
import app.ride2.RideFieldMapper
import app.ui.BooleanLiveData
import com.google.gson.Gson
import com.hivemq.client.internal.netty.c_2
import com.dalsalin.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.FentetixConfirmation
import fentetix.ParkingStatus

class FentetixActiveViewModel : FlowViewModel() {

    val apiService: UmobilityApi by lazy {
        ApiClient.instance.create(UmobilityApi::class.java)
    }

    val isProcessing = MutableLiveData<Boolean>(false)
    val rideEndStatus = MutableLiveData<ParkingStatus>()
    @JvmField val dialogMessage = MutableLiveData<FentetixConfirmation>()
    @JvmField val isFinishing = MutableLiveData<Boolean>(false)

    init {
        MutableLiveData<Boolean>(true)
    }

    @JvmField val rideTitle = Transformations.map(PaymentStore.invoiceId, RideFieldMapper.VEHICLE_TEXT)
    @JvmField val scanEvent = BooleanLiveData()
    @JvmField val payEvent = BooleanLiveData()
    @JvmField val finishedEvent = BooleanLiveData()
    @JvmField val titleText = MediatorLiveData<String>()
    val bottomMargin = MediatorLiveData<Int>()

    private val vehicle = MutableLiveData(
        PaymentStore.billingAddress.value
    )
    @JvmField val subtitle = Transformations.map(vehicle, c_2.I)
    @JvmField val mapPadding = Transformations.map(vehicle, RideFieldMapper.BATTERY_ICON)

    val scanVisibility = BooleanLiveData()
    val payVisibility = BooleanLiveData()

    @JvmField val durationVisibility = Transformations.map(vehicle, c_2.G)
    @JvmField val priceVisibility = Transformations.map(PaymentStore.invoiceId, RideFieldMapper.PLATE_TEXT)
    @JvmField val batteryVisibility = Transformations.map(PaymentStore.invoiceId, c_2.H)

    init {
        BooleanLiveData()
        BooleanLiveData()
    }

    @JvmField val errorText = MutableLiveData<String>("")

    /** The ride timer (mm:ss): errorText, which the panel binding shows as its timer line. */
    val timerText get() = errorText
    /** True while free time is left: isFinishing, which the binding turns into the green timer colour. */
    val isCountingDown get() = isFinishing
    /** Set once the timer has a value; counterVisibility shows the panel's time row from then on. */
    val timerVisible = MutableLiveData<Boolean>(false)
    @JvmField val counterVisibility = Transformations.map(timerVisible) { if (it == true) View.VISIBLE else View.GONE }

    /** The panel's locate-me click (eventTrigger), which the fragment answers by asking for the location. */
    @JvmField val stateEvent = eventTrigger
    /** The panel's cancel click; the fragment answers with the cancel-reservation dialog. */
    @JvmField val showEvent = BooleanLiveData()
    /** The panel's unlock click; the fragment opens the payment-failed screen or the scanner. */
    @JvmField val errorEvent = BooleanLiveData()
    /** True while the end-ride button's parking check runs (LoadDetailsAction); the button is disabled meanwhile. */
    @JvmField val refreshing = MutableLiveData<Boolean>(false)
    /** The location-enabled flag (enabledState) under the name the fragment sets it by. */
    @JvmField val toggleState = enabledState
    /** Raised when cancelling the reservation fails. */
    @JvmField val cancelFailed = BooleanLiveData()
    /** rideEndStatus under the name the parking-state check reads. */
    @JvmField val parkingStatus = rideEndStatus

    /** finish under the name the parking-state check calls. */
    fun finishRide() = finish()

    init {
        // A positive invoiceId wins over orderId. For example, invoiceId 0 and orderId 5 give the
        // reservation rate, and neither being set gives an empty title.
        val updateTitle = {
            val start = PaymentStore.invoiceId.value ?: 0L
            val end = PaymentStore.orderId.value ?: 0L
            val text = when {
                start > 0 -> PaymentStore.paymentError.value?.durationRateStr
                end > 0 -> PaymentStore.paymentError.value?.reservationRateStr
                else -> ""
            }
            titleText.l(text)
        }
        // Recomputed on any of the three inputs, so the title follows whichever value arrives
        // last.
        titleText.addSource(PaymentStore.invoiceId, InvokeObserver(updateTitle))
        titleText.addSource(PaymentStore.orderId, CallbackObserver(updateTitle))
        titleText.addSource(PaymentStore.paymentError, InvokeObserver(updateTitle))
        // Read once here. checkPadding reuses this value and never rereads lowChargeWarn.
        val warnValue = PaymentStore.billingAddress.value?.lowChargeWarn?.toFloat() ?: 0F
        // 0 shows the low-charge hint, 8 hides it; it is only shown on a started ride below the warning level
        val checkPadding: () -> Unit = { bottomMargin.l(when {
            FentetixProvider.instance.getRideStatus() != BookingStatus.Started -> 8
            // A missing battery level counts as 0. For example, with warn 20, battery 15 gives 0
            // (hint shown) and battery 25 gives 8.
            warnValue != 0F -> when ((PaymentStore.billingAddress.value?.batteryPercent ?: 0F) < warnValue) {
                true -> 0
                false -> 8
            }
            else -> 8
        }) }
        bottomMargin.addSource(PaymentStore.orderId, CallbackObserver(checkPadding))
        bottomMargin.addSource(PaymentStore.invoiceId, InvokeObserver(checkPadding))
        bottomMargin.addSource(PaymentStore.cardExpiryTime, CallbackObserver(checkPadding))
        bottomMargin.addSource(PaymentStore.billingAddress, InvokeObserver(checkPadding))

        // Config is loaded only when absent. A missing billing address sends an empty fleet type.
        if (AppConfig.config.value == null) {
            FentetixProvider.instance.launchTask(
                PaymentStore.billingAddress.value?.fleetType ?: "",
                this.viewModelScope
            )
        }
    }

    /**
     * Ends the ride on the server. The result drives either the ending flow state or a
     * confirmation dialog via rideEndStatus and dialogMessage.
     */
    fun finish() {
        isLoading.l(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val gson = Gson()
                // Gson writes a null location as the JSON literal "null".
                val paymentMethod = gson.toJson(LocationRepository.lastLocation.value)
                // True only when an earlier attempt returned ParkingSurcharge, so the repeat call
                // after that prompt carries the flag.
                val isReliability = rideEndStatus.value == ParkingStatus.ParkingSurcharge
                val finishBooking = FentetixFinishRequest(null, isReliability, paymentMethod)
                val responce = apiService.finishBooking(finishBooking.toMap(), PaymentStore.token.value)
                // LiveData is set on Main because the request runs on IO.
                viewModelScope.launch(Dispatchers.Main) {
                    if (responce.getStatus() == ParkingStatus.Ok) {
                        events().l(responce.getTitle()) {
                            // The flow moves to FentetixEnding only when the server also
                            // reports processing.
                            if (responce.isProcessing())
                                FlowController.setState(FlowState.FentetixEnding)
                        }
                    } else {
                        // Status is stored before dialogMessage so the observer reads the matching
                        // rideEndStatus when the message arrives.
                        val status = responce.getStatus()
                        isProcessing.l(responce.isProcessing())
                        rideEndStatus.l(status)
                        dialogMessage.l(when (status) {
                            ParkingStatus.ParkingNotAllowed -> FentetixConfirmation("",
                                AppStrings.getString(R.string.message_parking_not_allowed)
                            )
                            ParkingStatus.ParkingSurcharge -> responce.getConfirmation()
                            ParkingStatus.Ok -> FentetixConfirmation("",
                                AppStrings.getString(R.string.message_end_fentetix_ride_confirmation)
                            )
                            else -> null
                        })
                    }
                }
            } catch (e: Exception) {
                // Any failure, network or parsing, stops loading and raises finishedEvent on Main.
                viewModelScope.launch(Dispatchers.Main){
                    isLoading.l(false)
                    finishedEvent.l(true)
                }
                e.printStackTrace()

            }
        }
    }
}
