/*
 * Loads the micro-vehicle offers near an area, keeps track of which offer is selected, and exposes
 * LiveData that a sheet binds to. refreshNearby is the main data path. It sends the area and the
 * default payment method, as JSON, on an IO coroutine, and copies each fleet's message lines onto
 * that fleet's vehicles. It then picks an active vehicle and, on the main thread, dispatches one
 * action that publishes the list, the selection and the empty state. Most of the display LiveData
 * are maps of selectedPosition, so they change only when the selection is replaced.
 * ensureLightSettings drives the reserve step, and bindTextLine renders a FentetixTextLine into a
 * TextView.
 */
package fentetix.select

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.request.BaseRequest
import api.request.NearbyFentetixRequest
import api.UmobilityApi
import app.api.ApiClient
import app.booking.state.AppConfig
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentMethodsState
import app.booking.state.PaymentStore
import app.booking.state.SetStringAndRunAction
import app.flow.FlowViewModel
import app.payment.FentetixProvider
import app.payment.PaymentMethodComparator
import app.ui.BooleanLiveData
import app.ui.FontWeight
import app.camera.MultiplexCallback
import app.ride2.RideFieldMapper
import fentetix.FentetixConfirmation
import fentetix.FentetixTextLine
import fentetix.MicroVehicleOffer
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * initialArea seeds areaName, which every refresh sends. position seeds selectedPosition, and a
 * refresh keeps it only if the loaded list still contains an equal offer.
 */
class FentetixSelectViewModel(
    initialArea: String,
    position: MicroVehicleOffer?,
) : FlowViewModel() {

    /**
     * Created on first use, which is the IO coroutine of the first refresh.
     */
    val apiService by lazy { ApiClient.instance.create(UmobilityApi::class.java) }

    val areaName = MutableLiveData(initialArea)
    val nearbyList = MutableLiveData<List<MicroVehicleOffer>>(emptyList())
    val selectedPosition = MutableLiveData<MicroVehicleOffer?>().apply { value = position }
    val timeoutMs = MutableLiveData<Int?>(null)
    /**
     * Looks up the new selection with equals in whatever nearbyList holds at that moment. It
     * yields -1 when nothing is selected or no equal offer is listed. A change to nearbyList alone
     * does not recompute it.
     */
    val selectedIndex: LiveData<Int> = selectedPosition.map { selected ->
        nearbyList.value.orEmpty().indexOfFirst { it == selected }
    }

    /**
     * Becomes true after the first successful load, and this class never sets it back to false. A
     * failure after that point keeps the old list instead of showing the empty state.
     */
    val isLocationAvailable = MutableLiveData(false)

    // Events
    val permissionRequestEvent = BooleanLiveData()
    val navigateEvent = BooleanLiveData()
    val refreshEvent = BooleanLiveData()
    val errorEvent = BooleanLiveData()
    val showToastEvent = BooleanLiveData()
    val dismissEvent = BooleanLiveData()

    val emptyState = MutableLiveData(false)
    /**
     * Four separate values that all start at 0. This class never writes them.
     */
    val counters = arrayOf(MutableLiveData(0), MutableLiveData(0), MutableLiveData(0), MutableLiveData(0))
    /**
     * Guards refreshNearby against overlapping loads. It is set before the coroutine starts and
     * cleared only on the main thread when a load ends.
     */
    val isLoading = MutableLiveData(false)
    /** The user's position as it changes (the sheet refreshes after a move of more than 200 m). */
    val nearbyEvent = PaymentDefaults.defaultPaymentMethod
    /** The sheet's switch (BooleanCallback.onToggle). */
    val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * The properties declared below initialize after this call. refreshNearby may therefore touch
     * only fields declared above, or inherited ones such as isBusy, before it launches its
     * coroutine.
     */
    init {
        refreshNearby(true)
    }

    val selectionVisibility: LiveData<Int> = selectedPosition.map {
        if (it == null) View.GONE else View.VISIBLE
    }
    /**
     * Only cancelRide writes this field in this class, and it writes null.
     */
    val selectedRouteId = MutableLiveData<String?>(null)
    val pendingSelection = MutableLiveData<FentetixConfirmation?>(null)

    /**
     * Whether the selection has a non-blank reserve line (0, else 8); the sheet binding shows its
     * name row by it (RideFieldMapper kind 9).
     */
    @JvmField val selectedLabel: LiveData<Int> = selectedPosition.map { RideFieldMapper.ETA_TEXT.invoke(it) as Int }
    /**
     * Null when nothing is selected.
     */
    @JvmField val selectedName: LiveData<String?> = selectedPosition.map { it?.microVehicle?.displayId }
    /**
     * label holds the fleet's reserveLine, so the reserve button hides for fleets without one.
     */
    val reserveButtonVisibility: LiveData<Int> = selectedPosition.map {
        if (it?.label == null) View.GONE else View.VISIBLE
    }
    /**
     * Each row is null when nothing is selected or the fleet sent too few lines. bindTextLine then
     * hides that row.
     */
    val firstDetailsLine: LiveData<FentetixTextLine?> = selectedPosition.map { it?.detailsFirst }
    val secondDetailsLine: LiveData<FentetixTextLine?> = selectedPosition.map { it?.detailsSecond }
    val thirdDetailsLine: LiveData<FentetixTextLine?> = selectedPosition.map { it?.detailsThird }
    val fourthDetailsLine: LiveData<FentetixTextLine?> = selectedPosition.map { it?.detailsFourth }

    // The sheet's binding (FentetixDetailsBinding) under its own names.
    @JvmField val primaryLabel = firstDetailsLine
    @JvmField val secondaryLabel = secondDetailsLine
    @JvmField val tertiaryLabel = thirdDetailsLine
    @JvmField val quaternaryLabel = fourthDetailsLine
    /** Visibilities of the four text rows (label, description, price, status). */
    @JvmField val tabCounters = counters
    /** The selected vehicle's range text (RideFieldMapper kind 10). */
    @JvmField val selectedSubtitle: LiveData<String?> = selectedPosition.map { RideFieldMapper.FLASH_ICON.invoke(it) as String? }
    /** The selected vehicle's battery icon (MultiplexCallback kind 22). */
    @JvmField val selectedDistance: LiveData<Int> = MultiplexCallback(this, 22).let { icon -> selectedPosition.map { icon.apply(it) as Int } }
    /** The icon and range text show only with a selection. */
    @JvmField val headerVisibility = selectionVisibility
    @JvmField val isEmptyState: LiveData<Boolean> = emptyState
    /** True until a nearby list has loaded (the first load still runs or failed); the sheet then offers a retry. */
    @JvmField val isErrorState: LiveData<Boolean> = isLocationAvailable.map { it != true }
    /** The busy indicator (isBusy), shown in place of the close button. */
    @JvmField val progressVisible: LiveData<Boolean> = isBusy
    /** The sheet's reload and retry clicks, both refreshEvent. */
    @JvmField val reloadEvent = refreshEvent
    @JvmField val retryEvent = refreshEvent
    /** The reservation's confirmation (pendingSelection) under the name the sheet's observer hands it to the host by. */
    val reservation get() = pendingSelection

    /**
     * Does nothing when a load is already running or no default payment method is known. In both
     * cases isBusy and the other state stay as they are. showClick becomes isBusy, so only
     * user-started refreshes show the busy indicator.
     */
    fun refreshNearby(showClick: Boolean) {
        if (isLoading.value == true) return
        val currentArea = areaName.value

        val defaultPayment = PaymentDefaults.defaultPaymentMethod.value

        if (defaultPayment != null) {
            isLoading.value = true
            isBusy.value = showClick
            viewModelScope.launch(Dispatchers.IO) {
                // Serialization and the request both run off the main thread. Only the finished
                // results go back to the main thread.
                val paymentJson: String = Gson().toJson(defaultPayment)
                val request: BaseRequest = NearbyFentetixRequest(paymentJson, currentArea)
                val stream: MutableList<MicroVehicleOffer> = mutableListOf()
                var activeVehicle: MicroVehicleOffer? = null
                try {
                    val response = apiService.getNearbyVehicles(request.toMap())
                    // The first vehicle of the first fleet is the fallback selection when no
                    // better match turns up below.
                    val firstFleet = response.fleets?.getOrNull(0)
                    if (firstFleet != null) {
                        val firstVehicle = firstFleet.vehicles.getOrNull(0)
                        if (firstVehicle != null) {
                            firstVehicle.apply {
                                val messages = firstFleet.messages
                                detailsFirst = messages.lines.getOrNull(0)
                                detailsSecond = messages.lines.getOrNull(1)
                                detailsThird = messages.lines.getOrNull(2)
                                detailsFourth = messages.lines.getOrNull(3)
                                label = messages.reserveLine
                            }
                            activeVehicle = firstVehicle
                        }
                    }

                    for (fleet in response.fleets ?: emptyList()) {
                        for (vehicle in fleet.vehicles) {
                            vehicle.apply {
                                val messages = fleet.messages
                                detailsFirst = messages.lines.getOrNull(0)
                                detailsSecond = messages.lines.getOrNull(1)
                                detailsThird = messages.lines.getOrNull(2)
                                detailsFourth = messages.lines.getOrNull(3)
                                label = messages.reserveLine
                            }

                            // A vehicle whose displayId equals the stored selected vehicle id
                            // replaces the fallback. If several match, the last one in the
                            // response wins.
                            val bookingId = PaymentStore.selectedVehicleId.value
                            if (bookingId != null && bookingId == vehicle.microVehicle.displayId) {
                                activeVehicle = vehicle
                            }

                            stream.add(vehicle)
                        }
                    }

                    // LiveData values are set here on the main thread, after the lists were built
                    // on IO.
                    viewModelScope.launch(Dispatchers.Main) {
                        isBusy.value = false
                        // The response's expiresIn becomes the timeout. A failure after an earlier
                        // success sets it to 30000 instead.
                        timeoutMs.value = response.expiresIn
                        isLocationAvailable.value = true
                        // The action decides the selection in this order: the current selection if
                        // the new list still contains it, else the stored id match, else the first
                        // vehicle. Example: if offer A is selected and the new list contains A, A
                        // stays selected even when another vehicle matches the stored id.
                        actionDispatcher.dispatch(
                            SetStringAndRunAction(null) {
                                val current = selectedPosition.value
                                if (current != null && stream.contains(current)) {
                                    activeVehicle = current
                                }
                                emptyState.value = stream.isEmpty()
                                selectedPosition.value = activeVehicle
                                nearbyList.value = stream
                                // The provider task is started only when there is no active
                                // session, using the new selection's fleet type.
                                if (AppConfig.activeSession.value == null) {
                                    FentetixProvider.launchTask(
                                        selectedPosition.value?.microVehicle?.fleetType ?: "",
                                        viewModelScope,
                                    )
                                }
                                AppConfig.lastPosition.value = defaultPayment
                                // The flag clears last, after the list is published, so no second
                                // refresh can start in between.
                                isLoading.value = false
                            }
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModelScope.launch(Dispatchers.Main) {
                        isBusy.value = false
                        // After an earlier success, the old list stays and only the timeout
                        // changes. When the first load fails, the user instead gets a toast and
                        // the empty state.
                        if (isLocationAvailable.value == true) {
                            timeoutMs.value = 30000
                        } else {
                            showToastEvent.value = true
                            emptyState.value = true
                        }
                        isLoading.value = false
                    }
                }
            }
        }
    }

    /** refreshNearby under the name the sheet calls after the user moved. */
    fun refreshPassengerLocation(showClick: Boolean) = refreshNearby(showClick)

    /** The failed reservation's message (selectedRouteId), which the sheet's error alert shows. */
    val errorMessage get() = selectedRouteId

    /** The error alert's confirmation: the failed reservation's message is dropped and, with refresh, the vehicles reload. */
    fun cancelRide(refresh: Boolean) {
        // The message is cleared first, so the error alert's observer sees null before any reload
        // begins.
        selectedRouteId.value = null
        if (refresh) refreshNearby(true)
    }

    /** The reserve step (ensureLightSettings) under the name the sheet's callbacks call. */
    fun ensureNearbyLoaded() = ensureLightSettings()

    /**
     * The lambda receives whether a stored payment method exists. If one does, it raises
     * permissionRequestEvent. Otherwise it reserves the selected vehicle.
     */
    fun ensureLightSettings() {
        val launch: (Boolean) -> Unit = { hasPaymentMethod ->
            if (hasPaymentMethod) {
                permissionRequestEvent.value = true
            } else {
                val current = selectedPosition.value
                if (current != null) {
                    // With no selection nothing happens. Otherwise isBusy stays true until the
                    // reservation callback clears it.
                    isBusy.value = true
                    FentetixProvider
                        .reserveRide(current.microVehicle.vehicleId, viewModelScope) { _, error ->
                            isBusy.value = false
                            // Exactly one of errorEvent or navigateEvent fires per reservation,
                            // depending on whether the callback reports an error.
                            if (error != null) {
                                errorEvent.value = true
                            } else {
                                navigateEvent.value = true
                            }
                        }
                }
            }
        }

        // True when at least one stored payment method exists
        val paymentMethods = PaymentMethodsState.paymentMethods.value
        // The list is sorted only to test its first element. The flag is true when the list is
        // non-null and its first sorted element is non-null, which an empty list never gives.
        launch(paymentMethods != null && paymentMethods.sortedWith(PaymentMethodComparator()).getOrNull(0) != null)
    }

    companion object {
        /** bindTextLine under the name the sheet's binding calls. */
        @JvmStatic
        fun bindLabel(view: TextView, label: FentetixTextLine?) = view.bindTextLine(label)

        /**
         * Binds a line's text, strikethrough, color and weight. A null line hides the view.
         */
        @JvmStatic
        fun TextView.bindTextLine(label: FentetixTextLine?) {
            if (label == null) {
                visibility = View.GONE
                return
            }

            // The strikethrough span covers the whole text, from 0 to its length.
            val text: CharSequence = if (label.strikethrough) {
                SpannableString(label.text).apply {
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        label.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            } else {
                label.text
            }

            this.text = text
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. When
            // no color is given, the view keeps whatever text color it already had.
            if (label.color != null) {
                setTextColor(Color.parseColor(label.color))
            }

            // bold picks the bold font, and all other lines get the medium one. The font is loaded
            // from the app's assets on every bind.
            val weight = if (label.bold) FontWeight.GilroyBold else FontWeight.GilroyMedium
            typeface = when (weight) {
                FontWeight.GilroyBold -> Typeface.createFromAsset(
                    context.assets,
                    "fonts/gilroy_bold.ttf",
                )

                FontWeight.GilroyMedium -> Typeface.createFromAsset(
                    context.assets,
                    "fonts/gilroy_medium.ttf",
                )

                else -> null
            }
            // Set last, so a view hidden by an earlier null bind shows again once it has a line.
            visibility = View.VISIBLE
        }
    }
}
