package map

import app.ride.messages.VehicleOffer
import com.google.android.gms.maps.model.LatLng

/** Draws the vehicles' offers and the route of one offer on the map. */
interface OfferMapController {
    fun showOffers(currentOffer: VehicleOffer?, availableOffers: List<VehicleOffer>?, isSilence: Boolean)

    fun showOfferRoute(currentOffer: VehicleOffer?, offer: VehicleOffer?, placeLatLng: LatLng?)
}
