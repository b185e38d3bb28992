package app.ride.whereto

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import api.DeviceApi
import app.api.ApiClient
import app.booking.state.BookingActions
import app.booking.state.BookingUiState
import app.booking.state.PaymentDefaults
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
    val loading = ReverseGeocodingProvider.loading
    val nearbyHails: LiveData<List<PlaceSuggestion>> =
        Transformations.map(BookingUiState.history) { it }
    val clickEvents = BooleanLiveData()
    val errorEvents = BooleanLiveData()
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
                // A geocoded estimate (not a place set from a marker) becomes the pickup first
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

    companion object {
        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun View.setViewEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
    }
}
