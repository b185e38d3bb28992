/*
 * Runs one of several deferred actions from a single Runnable, choosing the action by taskId and
 * casting target to the type that action expects. Each branch assumes the caller paired the id
 * with a matching target; a mismatch fails with a ClassCastException when run. Several branches
 * read or write shared state in PaymentStore, FlowController and ServerClock, and branch 28 turns
 * ride timestamps into a timer label.
 */
package app.camera

import android.os.HandlerThread
import android.os.SystemClock

import com.dalsalin.client.business.android.ForegroundService
import com.dalsalin.client.ui.main.MainActivity
import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment

import app.ride.fleetselect.FleetSelectViewModel
import app.flow.FlowController
import app.flow.FlowState
import app.flow.MapViewModel
import app.fentetix.active.FentetixActiveViewModel
import app.socket.SocketProvider
import app.booking.state.PaymentStore
import app.ui.CameraController
import time.ServerClock

class TaskDispatcher(
    val target: Any,
    val taskId: Int,
): Runnable {

    override fun run() {
        // Any id not listed below falls through to the else branch, so its target is cast to
        // FleetSelectViewModel.
        when (taskId) {
            6 -> {
                (target as HandlerThread).quitSafely()
            }
            22 -> {
                val th = target as Throwable
                // Out-of-memory is rethrown as a new OutOfMemoryError with the original as cause,
                // so it keeps its error type; any other throwable is wrapped in the
                // RuntimeException thrown below.
                if (th is OutOfMemoryError) {
                    val formatted = String.format(
                        "Firestore (%s) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.", *arrayOf<Any?>(
                            "24.0.0"
                        )
                    )
                    val outOfMemoryError = OutOfMemoryError(formatted)
                    outOfMemoryError.initCause(th)
                    throw outOfMemoryError
                }
                val formatted = String.format("Internal error in Cloud Firestore (%s).", *arrayOf<Any?>(
                    "24.0.0"
                ))
                throw RuntimeException(formatted, th)
            }
            24 -> {
                (target as CameraController).previewView.display.displayId
                (target as CameraController).bindUseCases()
            }
            26 -> {
                val mainActivity = target as MainActivity
                // Teardown happens only if the socket is still disconnected when this task runs;
                // removing all callbacks drops every other pending post on that handler too.
                if (!SocketProvider.isConnected()) {
                    (mainActivity.viewModel() as MapViewModel).reset()
                    mainActivity.handler.removeCallbacksAndMessages(null)
                    PaymentStore.serviceStopped.value = true
                    ForegroundService.dispatch(ForegroundService.Action.StopService)
                }

            }
            27 -> {
                val viewModel = target as MapViewModel
                viewModel.closeEvent.value = true

            }
            28 -> {
                val fragment = target as FentetixActiveBottomFragment
                with ((fragment.viewModel() as FentetixActiveViewModel)) {
                    val resumedAt = PaymentStore.resumedAt
                    // A positive resumedAt means the ride was resumed, so the timer starts from
                    // resumedAt with the extended duration; otherwise it starts from startedAt
                    // with the base duration. Missing values count as 0.
                    val timerT1 = if ((resumedAt.value ?: 0L) > 0L) resumedAt.value ?: 0L else PaymentStore.startedAt.value ?: 0L
                    val timerT2 = if ((resumedAt.value ?: 0L) > 0L) {
                        PaymentStore.rideInfo.value?.extendedDuration() ?: 0L
                    } else {
                        PaymentStore.rideInfo.value?.baseDuration() ?: 0L
                    }
                    val timerTotal = timerT1 + timerT2
                    // A zero sync mark means the server clock was never synced, so device time is
                    // used; otherwise server time is advanced by the realtime elapsed since the
                    // sync.
                    val currentTimestamp = if (ServerClock.syncElapsedRealtime == 0L) {
                        System.currentTimeMillis()
                    } else {
                        ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)
                    }
                    val (timerMinsString, timerSecsString) =
                        if (currentTimestamp > timerTotal) { //negative timer logic
                            // Past the end the label shows overtime: with T1 1,000,000, T2 90,000
                            // and now 1,095,000 the total is 1,090,000, giving 5 s, shown as
                            // "0:05", and isCountingDown becomes false.
                            val seconds = ((currentTimestamp - timerT1 - timerT2) / 1000).toInt()
                            val minutes = seconds / 60
                            val remainingSeconds = if (seconds % 60 < 10) "0${seconds % 60}" else "${seconds % 60}"
                            isCountingDown.value = false
                            Pair(minutes, remainingSeconds)
                        } else { //positive timer logic
                            // Before the end it shows time left: at now 1,020,000 that is 70,000
                            // ms, or 70 s, shown as "1:10". Only seconds are zero-padded.
                            val seconds = ((timerTotal - currentTimestamp) / 1000).toInt()
                            val minutes = seconds / 60
                            val remainingSeconds = if (seconds % 60 < 10) "0${seconds % 60}" else "${seconds % 60}"
                            isCountingDown.value = true
                            Pair(minutes, remainingSeconds)
                        }
                    timerText.value = "$timerMinsString:$timerSecsString"
                    timerVisible.value = true
                }

            }

            else -> {
                (target as FleetSelectViewModel).run {
                    // Deactivates only while the flow is in the FleetSelect state.
                    if (FlowController.stateLiveData.value == FlowState.FleetSelect) setActive(false)
                }
            }
        }

    }
}
