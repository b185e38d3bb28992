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
 * (a guest is sent to sign in, and the action waits for the login's return), a message dialog,
 * and the confirmation of a reservation made on the details screen.
 */
interface RentHost : AuthCheckInterface, main.MainActivity, FentetixReservationListener, mapcluster.FentetixClusteringListener {

    /** A guest is sent to sign in, and the action goes on with the sign-in's result when the login returns. */
    override fun checkAuth(onAuthorized: (Boolean) -> Unit) {
        if (AuthProvider.INSTANCE.isNormalSession()) return onAuthorized(true)
        val main = this as MainActivity
        main.afterSignIn = onAuthorized
        main.navigator.openLogin()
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
