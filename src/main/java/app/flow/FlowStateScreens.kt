package app.flow

import app.booking3.FleetOffer
import com.dalsalin.client.ui.main.MainActivity
import com.google.gson.Gson

/**
 * The screen each flow state opens on the main screen (MainActivity's flowStateObserver, on
 * MapViewModel.flowState): the shared-vehicle states open their sheets through the navigator.
 */
object FlowStateScreens {
    @JvmStatic
    fun show(activity: MainActivity, state: FlowState?) {
        when (state) {
            // The fleet type is the type of the offer the intro page passed ("fleet"); none asks for every fleet.
            FlowState.FentetixSelect -> activity.navigator.showFentetixSelect(
                activity.intent.getStringExtra("fleet")?.let { Gson().fromJson(it, FleetOffer::class.java)?.type }.orEmpty(),
            )
            FlowState.FentetixDetails -> activity.navigator.showFentetixDetails()
            // A reserved vehicle and a ride under way share the panel; it shows what the booking holds.
            FlowState.FentetixReserved, FlowState.FentetixStarted -> activity.navigator.showReservedBottom()
            FlowState.FentetixCanceled -> activity.navigator.showFentetixCanceled()
            FlowState.FentetixEnding -> activity.navigator.showFentetixEnding()
            FlowState.FentetixEnded -> activity.navigator.showFentetixEnded()
            else -> {}
        }
    }
}
