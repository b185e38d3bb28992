package app.ride.whereto

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import api.DeviceApi
import app.api.ApiClient
import app.booking.state.BookingActions
import app.booking.state.BookingUiState
import app.booking.state.DialogStateHolder
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentStore
import app.flow.FlowController
import app.flow.FlowState
import app.flow.FlowViewModel
import app.geocode.ReverseGeocodingProvider
import app.payment.SettingsProvider
import app.ui.BooleanLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.Place
import fentetix.PlaceSuggestion
import fentetix.Position

class WhereToViewModel : FlowViewModel() {
    /**
     * This is the provider's own LiveData, shared with anything else observing it.
     */
    @JvmField val loading = ReverseGeocodingProvider.loading
    @JvmField val nearbyHails: LiveData<List<PlaceSuggestion>> =
        Transformations.map(BookingUiState.history) { it }
    @JvmField val clickEvents = BooleanLiveData()
    @JvmField val errorEvents = BooleanLiveData()

    /**
     * Read by the sheet's binding: while true it shows the empty view and shuts the where-to entry and
     * the search button. The first commit's sheet opens the search with or without suggestions (these
     * fill the list below the entry), and nothing in it makes the sheet empty, so it stays false.
     */
    @JvmField val empty: LiveData<Boolean> = y_2<Boolean>(false)

    /** The geocoding flag as the fragment copies it here; the binding shows progress by it. */
    @JvmField val nearbyEnabled = y_2<Boolean>(false)
    @JvmField val refreshing: LiveData<Boolean> = nearbyEnabled

    /** The location-enabled flag (enabledState) under the name the fragment sets it by. */
    @JvmField val enabled = enabledState
    private val service by lazy { ApiClient.instance.create(DeviceApi::class.java) }

    fun getHailNearby() {
        // The request starts on IO, and the callback moves back to Main before handling the
        // result.
        viewModelScope.launch(Dispatchers.IO) {
            // When the default value is null, position 0,0 is passed instead.
            SettingsProvider.getHailNearby(
                PaymentDefaults.defaultPaymentMethod.value ?: Position(0.0, 0.0)
            ) { hailNearbyResponse, error ->
                viewModelScope.launch(Dispatchers.Main) {
                    HailNearbyCoroutine(hailNearbyResponse, error, this@WhereToViewModel, null).invoke(this, null)
                }
            }
        }
    }

    fun refreshNearby(place: Place) {
        loading.value = true
        // The completion ignores its arguments and reads the shared geocode result instead.
        ReverseGeocodingProvider.makeRequest(
            PaymentDefaults.defaultPaymentMethod.value,
            100,
            viewModelScope
        ) { _, _ ->
            val handler = PlaceAddressHandler(place, this@WhereToViewModel)
            val result = ReverseGeocodingProvider.geocodeResult.value
            // A null result leaves the handler uncalled.
            if (result != null) {
                // A result with no address (the provider's placeholder) becomes the pickup first
                if (!result.valid) {
                    // Here the handler receives the address only after the pickup is set.
                    BookingActions.showPlaceDetails(
                        accountStore,
                        result.address(),
                        false, null, AddressLookupCallback(handler as (Place) -> Unit, result), 4
                    )
                } else {
                    handler(result.address())
                }
            }
        }
    }

    /** Opens the place search; the tapped view is not used. */
    fun openWhereTo(v: View?) {
        FlowController.setState(FlowState.PlaceSelect)
    }

    /**
     * Reloads the nearby vehicles when the screen resumes; while no pickup is chosen, the user's own
     * position is made the pickup.
     */
    fun refresh() {
        getHailNearby()
        pickupFromPosition()
    }

    /**
     * The reverse geocode of the user's position becomes the pickup, as refreshNearby makes it one
     * before a suggestion's destination, so that a destination alone is ordered from where the user
     * stands. A pickup the user chose stays; one made here follows the position (the sheet calls
     * this on each new fix), so the order goes out from where the user stands now. Called as the
     * sheet resumes too, not only by the refresh half a second later, which the sheet drops when it
     * pauses: a search opened before it (as back on the sheet after a ride) had no pickup, and its
     * destination no offers.
     */
    fun pickupFromPosition() {
        if (!pickupFollowsPosition()) return
        ReverseGeocodingProvider.makeRequest(PaymentDefaults.defaultPaymentMethod.value, 100, viewModelScope) { _, _ ->
            val result = ReverseGeocodingProvider.geocodeResult.value
            val address = result?.address()
            if (address != null && pickupFollowsPosition() && address != PaymentStore.cardSelection.value) {
                positionPickup = address
                // The place search's pickup field reads this slot first (as each booking and place path fills it).
                DialogStateHolder.chatState.value = address
                BookingActions.showPlaceDetails(accountStore, address, false, null, null, 12)
            }
        }
    }

    /** No pickup yet, or the one pickupFromPosition made (the user chose none since). */
    private fun pickupFollowsPosition(): Boolean =
        PaymentStore.cardSelection.value.let { it == null || it === positionPickup }

    companion object {
        /** The pickup pickupFromPosition made last, kept across the sheet's view models. */
        private var positionPickup: Place? = null

        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun View.setViewEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
    }
}
