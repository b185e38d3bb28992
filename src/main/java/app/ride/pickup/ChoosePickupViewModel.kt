/*
 * Drives the pickup-choice screen by filling the slots of a shared destination screen with pickup
 * data drawn from PaymentStore, AppConfig and the reverse-geocoding provider. Most slots are
 * derived LiveData that recompute when those stores change; a few are fixed strings, colours or
 * icons. The confirm button's state comes from updateCanConfirm, which re-runs when the selected
 * item or custom area changes and after a fleet estimate. Confirming applies the geocoded place,
 * then either closes, applies places with a confirm action, or advances the flow.
 */
package app.ride.pickup

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.booking.state.AppConfig
import app.booking.state.ApplyPlaceAndRunAction
import app.booking.state.PaymentStore
import app.booking.state.PlacesActions
import app.flow.FlowController
import app.flow.FlowState
import app.geocode.ReverseGeocodingProvider
import fentetix.Place
import app.payment.SettingsProvider
import app.ui.BooleanLiveData
import com.dalsalin.client.App
import com.dalsalin.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChoosePickupViewModel(place: Place?, @JvmField val showOnMap: Boolean) : DestinationViewModel(place, false) {

    /**
     * showOnMap, the view model's one flag, under the name the pickup-offer mapping reads
     * (MultiplexCallback kind 23, which no screen registers yet).
     */
    @JvmField val isActive = showOnMap

    /**
     * One-shot signals for the hosting screen: closeEvent is raised after a map-mode confirm, and
     * submitEvent by the reset button.
     */
    @JvmField val closeEvent = BooleanLiveData()
    @JvmField val submitEvent = BooleanLiveData()

    @JvmField val loading = MutableLiveData(false)
    /**
     * Shows the name of the latest reverse-geocoded place; its sources are attached in init.
     */
    val statusMessage = MediatorLiveData<String>()

    /**
     * Each override below hands a base-class slot one of the pickup values declared further down,
     * under the base name as it stands.
     */
    override fun getTitleText() = statusMessage

    override fun getErrorVisible() = chooseVisible

    override fun getHintVisible() = confirmVisible

    override fun getStatusVisible() = pickupSetVisible

    override fun getStatusText() = pickupAddressSummary

    override fun getDropoffIcon() = pickupIconDisabled

    override fun getPickupIcon() = pickupIcon

    override fun getDestinationTitle(): LiveData<String> = pickupAddress
    override fun getSubtitleText(): LiveData<String> = pickupTitle
    override fun getLoading(): LiveData<Boolean> = pickupEnabled

    override fun getMainColor() = textColorInfo

    override fun getAddressText() = driverMessage

    @JvmField val progressVisible = MutableLiveData(false)

    /** Whether the driver message is shown: progressVisible, under the name the observers read. */
    val driverMessageVisible: LiveData<Boolean>
        get() = progressVisible

    override fun getAddressVisible(): LiveData<Boolean> = driverVisible

    override fun getUnderlinedText(): LiveData<SpannableString> = directionsText

    override fun getButtonEnabled() = canConfirm

    override fun getInfoColor(): LiveData<Int> = textColorMain

    override fun getUnderlineSpan() = directionsLabel

    override fun getHintText(): LiveData<String> = choosePickupLabel

    override fun getConfirmLabel(): LiveData<String> = confirmPickupLabel

    override fun onCancelClick(v: View) {
        FlowController.setState(FlowState.AreaInfo)
    }

    override fun onConfirmClick(v: View) {
        // Nothing happens until the reverse-geocoding provider has a result.
        val result = ReverseGeocodingProvider.result.value ?: return
        // The driver message is sent only while it is shown; otherwise the extra info is empty.
        val additionalInfo = if (progressVisible.value == true) driverMessageText.value.orEmpty() else ""
        store.dispatch(ApplyPlaceAndRunAction(result.toPlace(), true, additionalInfo) {
            // After the place is applied, map mode just closes. Otherwise, with no selected item,
            // places are applied with a confirm action for this view model, and with one the flow
            // moves to its next state.
            if (showOnMap)
                closeEvent.value = true
            else
                if (PaymentStore.selectedCardItem.value == null)
                    PlacesActions.applyPlaces(connection, false, true, false, null, null, ConfirmSelectionAction(this@ChoosePickupViewModel), 0)
                else
                    FlowController.updateState()
        })
    }

    override fun onResetClick(v: View) {
        submitEvent.value = true
    }

    init {
        // A card selection present at creation seeds a reverse-geocoding lookup for that place.
        PaymentStore.cardSelection.value?.run {
            ReverseGeocodingProvider.updateFromPlace(viewModelScope, this)
        }
        statusMessage.addSource(ReverseGeocodingProvider.result) { statusMessage.value = it?.toPlace()?.name.orEmpty() }
        // A request in flight blanks the status; once it ends, the latest result shows again.
        statusMessage.addSource(ReverseGeocodingProvider.loading) { statusMessage.value = if (it) "" else ReverseGeocodingProvider.result.value?.toPlace()?.name.orEmpty() }
    }

    @JvmField val driverMessageText = MutableLiveData(App.instance.getString(R.string.label_driver_message))
    /**
     * Read-only view of the editable driver message.
     */
    val driverMessage = driverMessageText.map { it }

    val pickupAddress = PaymentStore.selectedCardItem.map { it?.name.orEmpty() }
    val pickupTitle = PaymentStore.paymentOptions.map { it?.name.orEmpty() }
    /**
     * True once payment options exist; exposed through the loading slot.
     */
    val pickupEnabled = PaymentStore.paymentOptions.map { it != null }

    val directionsText = PaymentStore.paymentOptions.map { SpannableString(it?.labels?.title.orEmpty()) }


    private val pickupIcon = MutableLiveData(R.drawable.pickup)
    private val pickupIconDisabled = MutableLiveData(R.drawable.pickup_disabled)

    /**
     * The driver row shows only without a custom area; confirmVisible and pickupSetVisible are its
     * inverse.
     */
    private val driverVisible = AppConfig.customArea.map { it == null }

    val chooseVisible = AppConfig.pickupState.map { it != null }
    private val directionsLabel = MutableLiveData(
        App.instance.getString(R.string.label_directions_to_pickup).run {
            // The underline spans the whole label, from 0 to its length.
            SpannableString.valueOf(this).also { spannableString ->
                spannableString.setSpan(UnderlineSpan(), 0, length, 0)
            }
        }
    )

    private val textColorMain = MutableLiveData(ContextCompat.getColor(App.instance, R.color.colorTextMain))
    private val textColorInfo = MutableLiveData(ContextCompat.getColor(App.instance, R.color.colorTextInfo))

    /**
     * Recomputed whenever the selected item or custom area changes, but only while observed, as
     * with any MediatorLiveData source.
     */
    private val canConfirm = MediatorLiveData<Boolean>().apply {
        addSource(PaymentStore.selectedCardItem) { updateCanConfirm() }
        addSource(AppConfig.customArea) { updateCanConfirm() }
    }

    private val choosePickupLabel = MutableLiveData(App.instance.getString(R.string.label_choose_pickup))
    private val confirmVisible = AppConfig.customArea.map { it != null }
    private val confirmPickupLabel = MutableLiveData(App.instance.getString(R.string.label_confirm_pickup))
    private val pickupAddressSummary = AppConfig.customArea.map { it?.toString().orEmpty() }
    private val pickupSetVisible = AppConfig.customArea.map { it != null }

    fun getEstimate(place: Place) {
        // Estimates are fetched only in map mode; otherwise the call is ignored.
        if (!showOnMap) return
        viewModelScope.launch(Dispatchers.IO) {
            // The callback's arguments are unused; it only re-runs updateCanConfirm on the main
            // thread, where LiveData values are set.
            SettingsProvider.getFleetForPickupConfirm(place) { _, _ ->
                viewModelScope.launch(Dispatchers.Main) {
                    updateCanConfirm()
                }
            }
        }
    }

    /** getEstimate under the name the pickup screen and its observers call. */
    fun loadEstimate(place: Place) = getEstimate(place)

    fun updateCanConfirm() {
        // Example: no custom area and a selected item gives true, and no item gives false. Any
        // custom area gives false whatever is selected.
        if (AppConfig.customArea.value == null)
            canConfirm.value = PaymentStore.selectedCardItem.value != null
        else canConfirm.value = false
    }

}
