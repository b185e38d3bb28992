/*
 * Routes a view click to a handler chosen by an integer action code, casting the stored owner to
 * the type that code expects. Each instance binds one owner to one code at construction, so the
 * pair must match, or the cast throws ClassCastException when the view is clicked. Most branches
 * forward to a callback or finish an activity, while the fleet-confirm and cancel-reason branches
 * read and write view-model state.
 */
package app.ui.listeners

import android.view.View
import app.analytics.EventTracker
import app.booking.state.ConfirmOrderEvent
import app.booking.state.OrderStore
import app.cancelride.CancelOrderViewModel
import app.history.details.RatingRentItem
import app.payment.methods.PaymentMethodsAdapter
import app.ride.fleetselect.FleetSelectFragmentListener
import app.ride.fleetselect.FleetSelectViewModel
import app.rental.screen.ReceiptListAdapter
import app.ui.buttons.ButtonHandlers
import app.ui.dialog.DialogHost
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment
import com.dalsalin.client.ui.main.ride.options.cancel_ride.CancelRideFragment
import com.dalsalin.client.ui.main.shared.navigation_menu.NavigationMenuFragment
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity
import com.dalsalin.client.ui.main.shared.service_unavailable.ServiceUnavailableSimpleActivity
import navigation.NavigationMenuFragmentListener

/**
 * Click listener that runs one of several handlers, chosen by [action], on [owner].
 */
class ClickDispatcher(
    private val owner: Any,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_HIDE_SURGE_CARD -> (owner as SurgeCardFragment).hideSurgeCard()
            ACTION_FLEET_CONFIRM -> {
                val host = owner as FleetSelectFragment
                // The event is chosen by whether the shared order store currently holds a
                // destination, and it is recorded before the selection is applied.
                EventTracker.trackAction(
                    if (OrderStore.destination.value != null) EventTracker.Action.OrderWithDestinationAction
                    else EventTracker.Action.OrderWithoutDestinationAction
                )
                // The order-ready check below runs only after the selected fleet has been applied.
                host.applySelection(host.selectedFleet)
                if ((host.viewModel as FleetSelectViewModel).orderReady.value == true) {
                    (host.activity as? FleetSelectFragmentListener)?.onOrderReady()
                } else {
                    // When the order is not ready, the pending step decides what happens, and any
                    // other step, including null, does nothing.
                    when ((host.viewModel as FleetSelectViewModel).pendingStep.value) {
                        FleetSelectViewModel.Step.OPEN_HOST_SCREEN ->
                            (host.activity as? FleetSelectFragmentListener)?.openNextScreen()
                        FleetSelectViewModel.Step.CONFIRM_ORDER ->
                            (host.viewModel as FleetSelectViewModel).events.send(ConfirmOrderEvent(true))
                        else -> Unit
                    }
                }
            }
            ACTION_CANCEL_REASON -> {
                val host = owner as CancelRideFragment
                // A view whose tag is not an Int is ignored, because return leaves onClick with no
                // state change.
                val reasonIndex = (view.tag as? Int) ?: return
                val currentSelection = (host.viewModel as CancelOrderViewModel).selectedReasonIndex.value
                // Tapping the selected reason again clears the selection.
                (host.viewModel as CancelOrderViewModel).selectedReasonIndex.value = if (currentSelection == reasonIndex) {
                    -1
                } else {
                    // For example, with reason 2 selected, tapping the view tagged 2 stores -1,
                    // while tapping the view tagged 3 stores 3.
                    view.tag as Int
                }
            }
            // Both acknowledgement screens are closed by finishing their own activity.
            ACTION_PAYMENT_FAILED_ACK -> (owner as PaymentFailedActivity).finish()
            ACTION_SERVICE_UNAVAILABLE -> (owner as ServiceUnavailableSimpleActivity).finish()
            ACTION_RECEIPT_BUTTON -> (owner as ReceiptListAdapter.ButtonModel).onClick.invoke()
            ACTION_RATING_SUBMIT -> (owner as RatingRentItem).listener.onRateClicked()
            ACTION_ADD_PAYMENT -> (owner as PaymentMethodsAdapter).listener.onAddCardClicked()
            // The callback runs before the dialog is dismissed, and both calls are null-safe, so a
            // host with no callback still dismisses its dialog.
            ACTION_DIALOG_COMMIT -> (owner as DialogHost).let { host ->
                host.onClick?.invoke()
                host.dialog?.dismiss()
            }
            // The side menu's header opens the profile; ignored when the host activity does not
            // implement NavigationMenuFragmentListener.
            ACTION_MENU_HEADER -> ((owner as NavigationMenuFragment).activity as? NavigationMenuFragmentListener)?.onProfileSelected()
            else -> (owner as ButtonHandlers).onButtonClick()
        }
    }

    companion object {
        const val ACTION_HIDE_SURGE_CARD = 0
        const val ACTION_FLEET_CONFIRM = 1
        const val ACTION_CANCEL_REASON = 2
        const val ACTION_PAYMENT_FAILED_ACK = 3
        const val ACTION_SERVICE_UNAVAILABLE = 4
        const val ACTION_RECEIPT_BUTTON = 5
        const val ACTION_RATING_SUBMIT = 6
        const val ACTION_ADD_PAYMENT = 7
        const val ACTION_DIALOG_COMMIT = 8
        /**
         * This code has no branch of its own and reaches the else branch, as does any code not
         * listed here.
         */
        const val ACTION_BUTTON_CLICK = 9
        const val ACTION_MENU_HEADER = 10
    }
}
