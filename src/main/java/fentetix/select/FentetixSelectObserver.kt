/*
 * Routes LiveData changes to the select fragment and its host activity, with the constructor code
 * choosing the reaction: offers go to a clustering listener, location and auth requests go out, an
 * alert shows, or a reservation is handed over. Host callbacks run only when the activity
 * implements the matching interface.
 */
package fentetix.select

import androidx.lifecycle.Observer
import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment
import fentetix.MicroVehicleOffer
import mapcluster.FentetixClusteringListener
import mapcluster.FentetixReservationListener
import app.flow.MainLocationListener
import app.ui.fragment.BaseActivity
import shared.AuthCheckInterface

class FentetixSelectObserver(val f: FentetixSelectFragment, val v: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (v) {
            0 -> (it as MicroVehicleOffer?)?.let { offer -> f.offerViewModel.ok.l(offer.vo) }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val offers = it as List<MicroVehicleOffer>?
                // The host is only notified while an item is selected
                f.helper.selectedPosition.d()?.let { position ->
                    (f.activity as? FentetixClusteringListener)?.let { listener ->
                        listener.onOffersLoaded(position, offers!!, f.refreshMarkers)
                        // Reset once the host has the offers, so a true value applies to just one
                        // delivery.
                        f.refreshMarkers = false
                    }
                }
            }
            2 -> (f.activity as? MainLocationListener)?.requestLocation()
            3 -> (f.activity as? AuthCheckInterface)?.checkAuth { f.requestPrompter() }
            4 -> (f.requireActivity() as? BaseActivity<*, *>)?.alert { f.onAlertConfirmed() }
            else -> (f.activity as? FentetixReservationListener)?.let { listener ->
                listener.onReservationUpdated(f.helper.reservation.d()?.copy())
                // Clearing the reservation after passing a copy keeps the same one from reaching
                // the host again.
                f.helper.reservation.l(null)
            }
        }
    }
}
