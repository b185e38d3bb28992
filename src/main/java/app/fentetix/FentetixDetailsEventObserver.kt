/*
 * Reacts to LiveData changes for FentetixDetailsFragment according to an id fixed at construction,
 * so one Observer class serves several streams. Each id selects one reaction: go back, hand a
 * reservation to the host, run an auth check with a callback, or show a dialog with the view
 * model's message.
 */
package app.fentetix

import androidx.lifecycle.Observer
import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment
import main.MainActivity
import fentetix.FentetixReservationListener
import models.Reservation
import shared.AuthCheckInterface
import app.renritor.FentetixDetailsViewModel

class FentetixDetailsEventObserver(private val fragment: FentetixDetailsFragment, private val id: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(fragment) {
            // requireActivity throws when the fragment is detached, while the activity as? casts
            // simply do nothing when the host is missing or of another type.
            when(this@FentetixDetailsEventObserver.id) {
                0 -> requireActivity().onBackPressed()
                // Acts only for a non-null Reservation and a host implementing
                // FentetixReservationListener; the listener gets a copy, then battery state
                // is cleared.
                1 -> (value as Reservation?)?.let {
                    (activity as? FentetixReservationListener)?.let { listener ->
                        listener.onMapEvent(it.copy())
                        (helper as FentetixDetailsViewModel).batteryState.value = null
                    }
                }
                // Ids 2 to 4 ignore the value and do nothing when the host is not an
                // AuthCheckInterface; each passes the fragment to its own callback.
                2 -> (activity as? AuthCheckInterface)?.checkAuth(onAuthorized = FreeFloatBreakTimeCallback(this))
                3 -> (activity as? AuthCheckInterface)?.checkAuth(onAuthorized = FreeFloatPauseTimeCallback(this))
                4 -> (activity as? AuthCheckInterface)?.checkAuth(onAuthorized = FreeFloatDepositCallback(this))
                else -> (requireActivity() as? MainActivity)?.showDialog(
                    message = (helper as FentetixDetailsViewModel).messageLiveData.value,
                    onConfirm = FreeFloatMessageCallback(this),
                )
            }
        }
    }
}
