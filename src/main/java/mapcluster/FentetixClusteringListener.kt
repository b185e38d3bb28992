package mapcluster

import com.google.android.gms.maps.model.LatLng
import fentetix.MicroVehicleOffer

/** The host of the rent select sheet, told of the vehicles it loaded and of the one the user picks on the map. */
interface FentetixClusteringListener {
    /** A vehicle was picked (or its marker moved); previous is the one it displaced. */
    fun onItemDragged(offer: MicroVehicleOffer, previous: MicroVehicleOffer?, current: LatLng?)

    /** The sheet loaded offers; selected is its selection, refresh whether the markers are to be redrawn. */
    fun onOffersLoaded(selected: MicroVehicleOffer, offers: List<MicroVehicleOffer>, refresh: Boolean)
}
