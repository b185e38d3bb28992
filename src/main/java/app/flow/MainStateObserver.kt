/*
 * Turns changes from the activity's LiveData sources into UI actions, with the number given at
 * construction fixing which reaction runs for every value this instance receives, so one instance
 * serves one source. Numbers 0 to 11 each do one small action, casting the value to Boolean, Place
 * or Position where they need it. Any other number treats the value as a nullable FlowState and
 * runs a fixed reset of panels, search, keyboard, pin, handlers and map before calling the
 * flowStateHandler method for that state. The only state shared is what lives on the activity and
 * on FlowController.
 */
package app.flow

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.dalsalin.client.R
import com.dalsalin.client.ui.main.MainActivity
import com.dalsalin.client.ui.main.ride.options.chat.ChatActivity
import fentetix.Place
import fentetix.Position

// caseNumber selects which of the activity's LiveData sources this observer handles.
class MainStateObserver(private val activity: MainActivity, private val caseNumber: Int) : Observer<Any> {
    /**
     * Cases 2, 3, 4, 5 and 8 need a non-null value of the expected type, because the cast throws
     * on null or on any other type.
     */
    override fun onChanged(o: Any?) {
        when (caseNumber) {
            0 -> activity.countHandler.onCountChanged()
            1 -> activity.showMessage(false, activity.getString(R.string.error_check_network), false, NetworkErrorAction.INSTANCE)
            // Only true opens the chat screen; false does nothing.
            2 -> if (o as Boolean) activity.startActivity(Intent(activity, ChatActivity::class.java))
            // True locks the drawer closed and false unlocks it; nothing happens to the drawer
            // when mb or its drawerLayout is null.
            3 -> if (o as Boolean) {
                activity.mb?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                activity.mb?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
            4 -> activity.mapHelper.showPlace(o as Place)
            5 -> {
                androidx.activity.k_2.x(activity, "driverPosition changed")
                activity.mapHelper.moveDriver(o as Position)
            }
            6 -> activity.finish()
            7 -> {
                // The current flow state is read when the event arrives, so a fleet change outside
                // FleetSelect is dropped rather than kept for later.
                if (FlowController.stateLiveData.value === FlowState.FleetSelect) {
                    activity.mapHelper.refreshFleet()
                }
            }
            // Opening is animated from the start edge, while closing goes through the activity's
            // own closeDrawer.
            8 -> if (o as Boolean) activity.mb?.drawerLayout?.openDrawer(Gravity.START, true) else activity.closeDrawer()
            9 -> activity.mapHelper.onMapDataChanged()
            10 -> activity.sheetHelper.refresh()
            11 -> {
                activity.ridePanel.reset()
                FlowController.resetEvents()
            }
            else -> {
                // Any value that is not a FlowState makes this cast throw; null is accepted, and
                // then the reset steps still run but the dispatch below matches no state.
                val flowState = o as FlowState?
                activity.getFlowViewModel().isExpanded.value = false
                activity.getSearchViewModel().query.value = ""
                if (activity.currentFocus != null) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            activity.currentFocus!!.windowToken,
                            0
                        )
                }
                activity.mb?.contentBinding?.visibility = View.VISIBLE
                // The fixed value 3 is written on every transition, whatever the target state.
                activity.getFlowViewModel().flowState.value = 3
                activity.getFlowViewModel().pinResId.value = R.drawable.pin_dropped
                // Passing null drops every pending callback and message on this handler, so
                // nothing posted under the previous state runs after the switch.
                activity.handler.removeCallbacksAndMessages(null)
                activity.getOptionsViewModel().isVisible.value = false
                activity.map?.let {
                    try {
                        it.a.m1()
                    } catch (e: RemoteException) {
                        // A RemoteException is rethrown through r9.l_2 rather than swallowed, so
                        // the transition stops here and none of the later steps run.
                        throw r9.l_2(e)
                    }
                }
                // Pending search work survives only a move into PreSearching; every other target,
                // null included, clears it.
                if (flowState !== FlowState.PreSearching) activity.searchHandler.removeCallbacksAndMessages(
                    null
                )
                activity.map?.let {
                    try {
                        it.a.J0()
                    } catch (e: RemoteException) {
                        throw r9.l_2(e)
                    }
                }
                // This extra cleanup runs only when entering FentetixSelect, and before its
                // screen is shown.
                if (flowState === FlowState.FentetixSelect) {
                    // Each cluster part is skipped when it is null, and the whole block is skipped
                    // when getMarkerClusters returns null.
                    activity.mapHelper.getMarkerClusters()?.let {
                        it.b?.a()
                        it.c?.a()
                    }
                    activity.map?.e()
                }
                // States with no branch here, PreSearching among them, get only the reset above;
                // ScheduledRide, TrackHail and ScheduleTimeDateSelect share one screen.
                when (flowState) {
                    FlowState.MainMap -> activity.flowStateHandler.showMainMap()
                    // The fleet comes from the intent that launched the activity, and a missing
                    // extra becomes an empty string.
                    FlowState.FleetSelect -> activity.flowStateHandler.showFleetSelect(activity.intent.getStringExtra("fleet").orEmpty())
                    FlowState.ChooseDestination -> activity.flowStateHandler.showChooseDestination()
                    FlowState.ConfirmPickup -> activity.flowStateHandler.showConfirmPickup()
                    FlowState.DriverReplySelect -> activity.flowStateHandler.showDriverReplySelect()
                    FlowState.Searching -> activity.flowStateHandler.showSearching()
                    FlowState.DriverReplyConfirmation -> activity.flowStateHandler.showDriverReplyConfirmation()
                    FlowState.Confirmation -> activity.flowStateHandler.showConfirmation()
                    FlowState.ScheduledSuccess -> activity.flowStateHandler.showScheduledSuccess()
                    FlowState.RideSummary -> activity.flowStateHandler.showRideSummary()
                    FlowState.Feedback -> activity.flowStateHandler.showFeedback()
                    FlowState.TripCancelled -> activity.flowStateHandler.showTripCancelled()
                    FlowState.DriverAccepted -> activity.flowStateHandler.showDriverAccepted()
                    FlowState.DriverOnWay -> activity.flowStateHandler.showDriverOnWay()
                    FlowState.Tracking -> activity.flowStateHandler.showTracking()
                    FlowState.ForgotItem -> activity.flowStateHandler.showForgotItem()
                    FlowState.Status -> activity.flowStateHandler.showStatus()
                    FlowState.TrackingMyDrivers -> activity.flowStateHandler.showTrackingMyDrivers()
                    FlowState.ScheduledRide, FlowState.TrackHail, FlowState.ScheduleTimeDateSelect -> activity.flowStateHandler.showScheduled()
                    FlowState.ChatActivity -> activity.flowStateHandler.showChat()
                    FlowState.CancellationReason -> activity.flowStateHandler.showCancellationReason()
                    FlowState.HailChooseDest -> activity.flowStateHandler.showHailChooseDest()
                    FlowState.HailConfirmation -> activity.flowStateHandler.showHailConfirmation()
                    FlowState.Pending -> activity.flowStateHandler.showPending()
                    FlowState.TripPickup -> activity.flowStateHandler.showTripPickup()
                    FlowState.WalletBalance -> activity.flowStateHandler.showWalletBalance()
                    FlowState.FavoritePlaces -> activity.flowStateHandler.showFavoritePlaces()
                    FlowState.TipIfNeeded -> activity.flowStateHandler.showTipIfNeeded()
                    FlowState.FentetixSelect -> {
                        activity.flowStateHandler.showFentetixSelect()
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
