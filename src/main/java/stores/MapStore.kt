package stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.booking.state.AppConfig
import app.booking.state.PaymentStore
import fentetix.Place
import fentetix.PlaceInCustomArea
import fentetix.PromotionBanner

/**
 * The places and map overlays of the main screen. Pickup and destination are the booking's
 * holders in PaymentStore; area info and the promotion banner come from AppConfig.
 */
object MapStore {
    /** The custom-area place whose info page AreaInfo shows. */
    val areaInfo: LiveData<PlaceInCustomArea> get() = AppConfig.selectedPlace

    val promoBanner: LiveData<PromotionBanner> get() = AppConfig.promotionBanner

    val pickupPlace: LiveData<Place> get() = PaymentStore.cardSelection
    val destinationPlace: LiveData<Place> get() = PaymentStore.selectedCardItem
    val selectedPlace = MutableLiveData<Place?>()
    val placeEvents = MutableLiveData<Any?>()

    /** True once a destination is chosen. */
    fun hasSelection(): Boolean = PaymentStore.selectedCardItem.value != null
}
