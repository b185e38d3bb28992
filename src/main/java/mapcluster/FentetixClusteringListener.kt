package mapcluster

import fentetix.MicroVehicleOffer

/**
 * The host of the rent select sheet (a ClusterItemListener: onItemDragged tells it of the vehicle the
 * user picks on the map and of the one it displaced, if any), told of the vehicles it loaded.
 */
interface FentetixClusteringListener : ClusterItemListener {
    /** The sheet loaded offers: onClusterItemsChanged, with the sheet's selection and whether the markers are to be redrawn. */
    fun onOffersLoaded(selected: MicroVehicleOffer, offers: List<MicroVehicleOffer>, refresh: Boolean) =
        onClusterItemsChanged(selected, offers, refresh)
}
