/*
 * A LiveData observer whose type code picks its reaction: refresh payment state, clear pending
 * main-handler work, show a fleet list, copy a payment method into the payment view model, open
 * the navigation menu, or, for any other code, show an unknown-error dialog.
 */
package app.ride.fleetselect

import android.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalin.client.R
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment
import app.ui.dialog.DismissClickListener
import app.ui.listeners.DialogClickListener
import app.booking.state.PaymentStore
import app.ui.fragment.NavigationMenuFragmentListener
import expense.business.PaymentMethod

class FleetSelectObserver(
    private val type: Int,
    private val fragment: FleetSelectFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> fragment.getViewModel().refreshPaymentState()
            // Passing null removes every pending callback and message on that handler.
            1 -> fragment.getViewModel().mainHandler.removeCallbacksAndMessages(null)
            // Type 2 submits the list, then scrolls to the fleet selected in PaymentStore only
            // while the list is at its top: first visible position 0, or -1 when no item is
            // visible.
            2 -> (value as List<Nothing>?)?.let {
                fragment.fleetAdapter.submit(it)
                (fragment.binding?.itemsList?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if ((fragment.binding?.itemsList?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 0) {
                    fragment.binding?.itemsList?.scrollToPosition(fragment.fleetAdapter.positionOf(
                        PaymentStore.selectedFleet.value
                    ))
                }
            }
            3 -> fragment.viewModelPayment.value?.userInput?.value = value as PaymentMethod?
            4 -> (fragment.activity as? NavigationMenuFragmentListener)?.openMenu()
            else -> AlertDialog.Builder(fragment.requireContext()).apply {
                setMessage(R.string.error_unknown)
                setPositiveButton(
                    R.string.ok, DialogClickListener(fragment, 2)
                )
                setNegativeButton(
                    R.string.label_cancel, DismissClickListener.INSTANCE
                )
                // The dialog is built in every case but shown only while the hosting activity is
                // not finishing.
                if (!fragment.requireActivity().isFinishing) create().show()
            }
        }
    }
}
