package map

import app.ride.messages.VehicleOffer
import com.google.android.gms.maps.model.LatLng

/**
 * The main screen's offer drawing. Nothing in the tree calls it (MainActivity only forwards to
 * it) and the tree has no drawing code for offers, so it draws nothing.
 */
abstract class OfferMapControllerImpl : OfferMapController {
    override fun showOffers(currentOffer: VehicleOffer?, availableOffers: List<VehicleOffer>?, isSilence: Boolean) {
    }

    override fun showOfferRoute(currentOffer: VehicleOffer?, offer: VehicleOffer?, placeLatLng: LatLng?) {
    }
}
