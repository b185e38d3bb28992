/*
 * Reacts to LiveData changes for FentetixDetailsFragment according to an id fixed at construction.
 * Each id selects one reaction: log an event and open the how-to-ride screen, open the
 * payment-failed screen, run an auth check, show a confirmation dialog, or show an error alert.
 */
package app.fentetix

import analytics.Analytics
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import api.ApiResult
import base.BaseActivity
import com.dalsalin.client.R
import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment
import com.dalsalin.client.ui.main.fentetix.options.how_to_ride.HowToRideActivity
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity
import dialogs.DialogClickListener
import main.MainActivity
import shared.AuthCheckInterface

class FentetixDetailsObserver(private val fragment: FentetixDetailsFragment, private val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(fragment) {
            when(this@FentetixDetailsObserver.id) {
                0 -> {
                    // Log the event and open the how-to-ride screen
                    Analytics.logEvent(Analytics.Event.MMHowToRideAction)
                    requireActivity().let { ctx ->
                        ctx.startActivity(Intent(ctx, HowToRideActivity::class.java))
                    }
                }
                1 -> {
                    requireActivity().let {
                        PaymentFailedActivity.start(it)
                    }
                }
                2 -> (activity as? AuthCheckInterface)?.checkAuth(onAuthorized = BreakTimeAuthCallback(this))
                // The dialog appears only when the host is a MainActivity.
                3 -> (requireActivity() as? MainActivity)?.showDialog(onConfirm = DetailsDialogCallback(this))
                else -> {
                    // Any other id treats the value as an ApiResult.Error; a null value or a
                    // finishing activity shows no alert, so no dialog is attached to a closing
                    // window.
                    val error = value as ApiResult.Error?
                    if (error != null && !this.requireActivity().isFinishing) {
                        AlertDialog.Builder(this.requireContext()).apply {
                            // The OK button's listener receives the fragment and the code 1.
                            setPositiveButton(R.string.ok, DialogClickListener(fragment, 1))
                            setMessage(error.message)
                        }.create().show()
                    }
                }
            }
        }
    }
}
