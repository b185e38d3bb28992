package paymentapi

import app.ride.messages.VehicleOffer
import com.google.android.gms.maps.model.LatLng
import expense.business.PaymentMethod

/** Ordering a ride from the main screen: payment method checks, the order and the offers. */
interface PaymentApi {
    fun addCard()

    fun orderRide()

    fun checkPaymentMethod(paymentMethod: PaymentMethod?, required: Boolean, callback: (Boolean) -> Unit)

    fun showOffers(currentOffer: VehicleOffer?, availableOffers: List<VehicleOffer>?, isSilence: Boolean)

    fun showOfferRoute(currentOffer: VehicleOffer?, offer: VehicleOffer?, placeLatLng: LatLng?)
}
