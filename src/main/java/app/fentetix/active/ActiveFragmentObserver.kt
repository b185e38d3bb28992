/*
 * Reacts to changes from several LiveData sources for the active-ride bottom panel, with one
 * observer instance per source. The constructor index picks the branch: asking the host activity
 * for a location, sending an unlock to the payment-failed screen or the scanner, restarting a
 * 30-second timeout on the fragment's handler, or showing the end-ride prompt that matches the
 * view model's current rideEndStatus.
 */
package app.fentetix.active

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.booking.state.BookingUiState
import app.flow.MainLocationListener
import app.payment.PaymentMethodComparator
import app.ui.dialog.DismissClickListener
import app.ui.popup.ActionPopup
import base.BaseActivity
import com.dalsalin.client.R
import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment
import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity
import fentetix.FentetixConfirmation
import fentetix.ParkingStatus

/**
 * One observer class serves several LiveData sources. Index picks the reaction, and any index
 * above 2 reads the value as a FentetixConfirmation.
 */
class ActiveFragmentObserver(val fragment: FentetixActiveBottomFragment, val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                (fragment.activity as? MainLocationListener)?.requestLocation()
            }
            1 -> {
                // Any non-empty options list has a first element, so the payment-failed screen
                // opens whenever options exist. A null or empty list falls through to the scanner.
                val failed = BookingUiState.options.value?.sortedWith(PaymentMethodComparator())?.firstOrNull()
                if (failed != null) {
                    PaymentFailedActivity.start(fragment.requireActivity())
                    return
                }
                ScanActivity.startScan(fragment.requireActivity())
            }
            2 -> {
                // Clearing every pending callback first means each change restarts one 30 000 ms
                // countdown instead of queueing another.
                fragment.handler.removeCallbacksAndMessages(null)
                fragment.handler.postDelayed(fragment.timeoutRunnable, 30 *1000L)
            }
            else -> {
                (value as FentetixConfirmation?)?.let { confirmation ->
                    val state = (fragment.viewModel as FentetixActiveViewModel).rideEndStatus.value
                    // ParkingNotAllowed gets a plain OK dialog. Every other state gets the confirm
                    // popup, whose action runs ParkingStateCheck.
                    if (state == ParkingStatus.ParkingNotAllowed) {
                        // While the activity is finishing no dialog is built, but the return below
                        // still skips the confirm popup.
                        if (!fragment.requireActivity().isFinishing) {
                            val builder = AlertDialog.Builder(fragment.requireContext())
                            builder.setTitle(confirmation.title)
                            builder.setMessage(confirmation.message)
                            builder.setPositiveButton(R.string.ok, DismissClickListener.fentetixDismiss)
                            builder.create().show()
                        }
                        return
                    }
                    val alert = ActionPopup(fragment.requireActivity(), BackConfirmationAction.INSTANCE, ParkingStateCheck(fragment))
                    alert.setTitle(confirmation.title)
                    alert.setMessage(confirmation.message)
                    alert.setStyle(ActionPopup.Style.Confirm)
                    alert.show()
                }
            }
        }
    }

}
