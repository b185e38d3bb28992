package app.flow

import androidx.appcompat.app.AlertDialog
import app.payment.AuthProvider
import com.dalsalin.client.R
import com.dalsalin.client.ui.main.MainActivity
import fentetix.FentetixConfirmation
import fentetix.FentetixReservationListener
import shared.AuthCheckInterface

/**
 * What the rental screens ask of the main screen hosting them: the sign-in check before an action
 * (a guest is sent to sign in), a message dialog, and the confirmation of a reservation made on
 * the details screen.
 */
interface RentHost : AuthCheckInterface, main.MainActivity, FentetixReservationListener, mapcluster.FentetixClusteringListener {

    override fun checkAuth(onAuthorized: (Boolean) -> Unit) {
        val signedIn = AuthProvider.INSTANCE.isNormalSession()
        if (!signedIn) (this as MainActivity).navigator.openLogin()
        onAuthorized(signedIn)
    }

    override fun showDialog(message: String?, onConfirm: () -> Unit) {
        AlertDialog.Builder(this as MainActivity)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
            .show()
    }

    /** The reservation stands: its confirmation shows and the details screen gives way to the reserved vehicle's panel. */
    override fun onMapEvent(reservation: FentetixConfirmation) {
        AlertDialog.Builder(this as MainActivity)
            .setTitle(reservation.title)
            .setMessage(reservation.message)
            .setPositiveButton(R.string.ok, null)
            .show()
        FlowController.close()
    }
}
