package app.camera

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.os.SystemClock

import androidx.compose.ui.platform.AndroidComposeView

import com.dalsalin.client.business.android.ForegroundService
import com.dalsalin.client.ui.main.MainActivity
import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment

import app.camera.jpeg.YuvProcessor
import app.ride.fleetselect.FleetSelectViewModel
import app.flow.FlowController
import app.flow.FlowState
import app.flow.MapViewModel
import app.fentetix.active.FentetixActiveViewModel
import app.socket.SocketProvider
import app.payment.PaymentCallback
import app.booking.state.PaymentStore
import app.tasks.CameraSession
import app.tasks.Logger
import app.tasks.PaymentStateProvider
import app.ui.CameraController
import core.OnlineState
import dispatch.IndexedRunnable
import futures.CallbackAdapter
import h9.ActivityNavigator
import imaging.HolderAnimator
import localstore.GarbageCollector
import localstore.StoreRunner
import recreate.RecreateHelper
import recreate.SetTokenTask
import recreate.UnregisterCallbacksTask
import remote.HealthChecker
import remote.HealthState
import remote.OnlineStateTracker
import safety.CrashGuard
import semantics.LabeledAction
import semantics.SemanticNode
import semantics.SemanticsActionKeys
import semantics.SemanticsKeys
import semantics.getOrNull
import shared.EventQueue
import com.facebook.appevents.FlushReason
import shared.NodeLookup
import stream.RetryingStream
import suggest.ButtonClickListener
import suggest.ButtonIndexer
import suggest.ViewTextUtils
import com.facebook.appevents.internal.SessionLogger
import util.RuntimeUtils
import viewutil.ViewUtils

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The type that target must have depends on taskId. A mismatch throws ClassCastException when
 * run() executes.
 */
class TaskDispatcher(
    val target: Any,
    val taskId: Int,
): Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val scheduler = target as Scheduler
                // The scheduler is given its own current config value.
                scheduler.submit(scheduler.config.value)
            }
            1 -> {
                (target as HolderAnimator).animate()
            }
            2 -> {
                for (tracker in (target as Set<PendingItem>)) tracker.owner().notifyChanged(tracker)
            }
            3 -> {
                val listener = target as OnUpdateListener
                // The listener receives itself as the argument.
                listener.onUpdate(listener)
            }
            4 -> {
                val yuvToJpegProcessor = target as YuvProcessor
                // Below API O this returns without marking the processor closed or closing the
                // writer.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
                synchronized(yuvToJpegProcessor.lock) {
                    if (yuvToJpegProcessor.isClosed) {
                        return
                    }
                    // The processor is marked closed even when the writer stays open. A second
                    // call then returns early, and closing is left to whoever finishes the last
                    // processing.
                    yuvToJpegProcessor.isClosed = true
                    if (yuvToJpegProcessor.processingCount == 0 && yuvToJpegProcessor.imageWriter != null) {
                        Logger.debug("YuvToJpegProcessor", "No processing in progress. Closing immediately.", null)
                        yuvToJpegProcessor.imageWriter!!.close()
                    } else {
                        Logger.debug("YuvToJpegProcessor", "close() called while processing. Will close after completion.", null)
                    }
                }
            }
            5 -> {
                (target as CallbackAdapter.Completer).set(null)
            }
            6 -> {
                (target as HandlerThread).quitSafely()
            }
            7 -> {
                val session = target as CameraSession
                synchronized(session.lock) {
                    // The closed flag is checked and set under the session lock, so the reader,
                    // the surface and the listener are released at most once.
                    if (session.closed) return
                    session.imageReader.close()
                    session.surface.release()
                    session.closeListener.onClosed()
                    session.closed = true
                }
            }
            8 -> {
                (target as PaymentStateProvider).future.cancel(true)
            }
            9 -> {
                val listener = target as CameraImpl.PendingOpenListener
                // The device is opened only if the camera is still pending open when this runs.
                // Any other state by then drops the request.
                if (listener.outer.state == CameraImpl.InternalState.PENDING_OPEN) {
                    listener.outer.openDevice(false)
                }
            }
            10 -> {
                val view = target as AndroidComposeView
                // The flag is cleared first. The stored event must be non-null and must be a hover
                // exit, or this throws before the event is passed on.
                view.K0 = false
                val motionEvent = view.E0!!
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
                view.L(motionEvent)
            }
            11 -> {
                // Compares the current semantics tree with the previous snapshot and reports changed properties.
                val delegate = target as androidx.compose.ui.platform.q_2
                delegate.d.a()
                delegate.D(delegate.d.semanticsOwner.a(), delegate.u)
                val newSemanticsNodes = delegate.p()
                // The previous scroll observations are copied before delegate.x is cleared, so a
                // node that already had one gets it back by id instead of a fresh one.
                val oldScrollObservations = ArrayList(delegate.x)
                delegate.x.clear()
                for (id in newSemanticsNodes.keys) {
                    // A node with no snapshot from the previous pass has nothing to diff against
                    // and is skipped.
                    val oldNode = delegate.t[id] ?: continue
                    val newNode = newSemanticsNodes[id]?.a!!
                    var propertyChanged = false
                    for (entry in newNode.unmergedConfig) {
                        var newScrollObservation = false
                        if (entry.key == SemanticsKeys.horizontalScrollAxisRange || entry.key == SemanticsKeys.verticalScrollAxisRange) {
                            var observation = NodeLookup.findById(oldScrollObservations, id)
                            if (observation == null) {
                                observation = androidx.compose.ui.platform.n1_2(id, delegate.x, null, null, null, null)
                                newScrollObservation = true
                            }
                            delegate.x.add(observation)
                        }
                        // An unchanged value is skipped, unless a scroll observation was just
                        // created for this node; then it is still processed so the new observation
                        // gets its ranges.
                        if (!newScrollObservation && entry.value == oldNode.a.getOrNull(entry.key)) {
                            continue
                        }
                        when (entry.key) {
                            SemanticsKeys.paneTitle -> {
                                val paneTitle = entry.value as String
                                // The change is reported only when the old node already had a pane
                                // title, so a title that first appears produces no event here.
                                if (oldNode.a.contains(SemanticsKeys.paneTitle)) {
                                    delegate.A(id, 8, paneTitle)
                                }
                            }
                            SemanticsKeys.stateDescription, SemanticsKeys.toggleableState, SemanticsKeys.progressBarRangeInfo -> {
                                delegate.y(delegate.w(id), 2048, 64, null)
                                delegate.y(delegate.w(id), 2048, 0, null)
                            }
                            SemanticsKeys.selected -> {
                                val role = newNode.config().getOrNull(SemanticsKeys.role)
                                if (role != null && role.value == 4) {
                                    if (newNode.config().getOrNull(SemanticsKeys.selected) == true) {
                                        val event = delegate.l(delegate.w(id), 4)
                                        val mergedNode = SemanticNode(newNode.wrapper, true)
                                        val contentDescription = mergedNode.config().getOrNull(SemanticsKeys.contentDescription)?.joinToString(",")
                                        val text = mergedNode.config().getOrNull(SemanticsKeys.text)?.joinToString(",")
                                        if (contentDescription != null) {
                                            event.contentDescription = contentDescription
                                        }
                                        if (text != null) {
                                            event.text.add(text)
                                        }
                                        delegate.x(event)
                                    } else {
                                        delegate.y(delegate.w(id), 2048, 0, null)
                                    }
                                } else {
                                    delegate.y(delegate.w(id), 2048, 64, null)
                                    delegate.y(delegate.w(id), 2048, 0, null)
                                }
                            }
                            SemanticsKeys.contentDescription -> {
                                delegate.y(delegate.w(id), 2048, 4, entry.value as List<String>)
                            }
                            SemanticsKeys.editableText -> {
                                if (newNode.unmergedConfig.contains(SemanticsActionKeys.setText)) {
                                    val beforeText: CharSequence = delegate.r(oldNode.a) ?: ""
                                    val afterText: CharSequence = delegate.r(newNode.unmergedConfig) ?: ""
                                    val beforeLength = beforeText.length
                                    // Prefix and suffix are measured separately to find the one
                                    // edited span. With "abcde" becoming "abXde", the prefix is 2
                                    // and the suffix is 2, so fromIndex is 2, removedCount is 5 -
                                    // 2 - 2 = 1 and addedCount is 1.
                                    val afterLength = afterText.length
                                    val commonLength = if (beforeLength > afterLength) afterLength else beforeLength
                                    var startCount = 0
                                    while (startCount < commonLength && beforeText[startCount] == afterText[startCount]) {
                                        startCount++
                                    }
                                    var endCount = 0
                                    // Capping the suffix at commonLength - startCount keeps it
                                    // from overlapping the prefix. With "aa" becoming "aaa", the
                                    // prefix is 2 and the suffix is 0, so nothing counts as
                                    // removed and 1 counts as added.
                                    while (endCount < commonLength - startCount &&
                                        beforeText[beforeLength - 1 - endCount] == afterText[afterLength - 1 - endCount]
                                    ) {
                                        endCount++
                                    }
                                    val removedCount = beforeLength - endCount - startCount
                                    val addedCount = afterLength - endCount - startCount
                                    val event = delegate.l(delegate.w(id), 16)
                                    event.fromIndex = startCount
                                    event.removedCount = removedCount
                                    event.addedCount = addedCount
                                    event.beforeText = beforeText
                                    event.text.add(delegate.G(afterText, 100000))
                                    delegate.x(event)
                                } else {
                                    delegate.y(delegate.w(id), 2048, 2, null)
                                }
                            }
                            SemanticsKeys.textSelectionRange -> {
                                val text = delegate.r(newNode.unmergedConfig)?.text ?: ""
                                val range = newNode.unmergedConfig[SemanticsKeys.textSelectionRange]
                                delegate.x(
                                    delegate.m(delegate.w(id), range.start, range.end, text.length, delegate.G(text, 100000) as String)
                                )
                                delegate.B(newNode.id)
                            }
                            SemanticsKeys.horizontalScrollAxisRange, SemanticsKeys.verticalScrollAxisRange -> {
                                delegate.t(newNode.layoutNode)
                                val observation = NodeLookup.findById(delegate.x, id)!!
                                observation.C = newNode.unmergedConfig.getOrNull(SemanticsKeys.horizontalScrollAxisRange)
                                observation.D = newNode.unmergedConfig.getOrNull(SemanticsKeys.verticalScrollAxisRange)
                                delegate.C(observation)
                            }
                            SemanticsKeys.focused -> {
                                if (entry.value as Boolean) {
                                    delegate.x(delegate.l(delegate.w(newNode.id), 8))
                                }
                                delegate.y(delegate.w(newNode.id), 2048, 0, null)
                            }
                            SemanticsActionKeys.customActions -> {
                                val newActions = newNode.unmergedConfig[SemanticsActionKeys.customActions]
                                val oldActions = oldNode.a.getOrNull(SemanticsActionKeys.customActions)
                                // A missing old list counts as a change only when the new list is
                                // not empty.
                                if (oldActions == null) {
                                    if (newActions.isNotEmpty()) {
                                        propertyChanged = true
                                    }
                                } else {
                                    val newLabels = LinkedHashSet<Any?>()
                                    for (index in 0 until newActions.size) {
                                        Objects.requireNonNull(newActions[index])
                                        newLabels.add(null)
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    for (index in 0 until oldActions.size) {
                                        Objects.requireNonNull(oldActions[index])
                                        oldLabels.add(null)
                                    }
                                    propertyChanged = !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                                }
                            }
                            else -> {
                                val value = entry.value
                                if (value is LabeledAction) {
                                    val oldValue = oldNode.a.getOrNull(entry.key)
                                    // Two labeled actions match when they are the same instance,
                                    // or when their labels are equal and both actions are null or
                                    // both are non-null.
                                    val sameAction = if (value !== oldValue) {
                                        oldValue is LabeledAction && value.label == oldValue.label &&
                                            (value.action != null || oldValue.action == null) &&
                                            (value.action == null || oldValue.action != null)
                                    } else {
                                        true
                                    }
                                    propertyChanged = !sameAction
                                } else {
                                    propertyChanged = true
                                }
                            }
                        }
                    }
                    // Besides changed values, a key that the new config lacks also marks the node
                    // as changed.
                    if (!propertyChanged) {
                        // A property that was removed from the node also counts as a change.
                        propertyChanged = oldNode.a.any { !newNode.config().contains(it.key) }
                    }
                    if (propertyChanged) {
                        delegate.y(delegate.w(id), 2048, 0, null)
                    }
                }
                // A tracked pane whose node is gone, or has lost its pane title, is dropped and
                // reported with its title from the old snapshot. This must run before delegate.t
                // is cleared below.
                val it = delegate.s.iterator()
                while (it.hasNext()) {
                    val idx: Int = it.next()
                    val node = delegate.p()[idx]?.a
                    if (node != null && node.config().contains(SemanticsKeys.paneTitle)) {
                        continue
                    }
                    delegate.s.remove(idx)
                    val paneTitle = delegate.t[idx]?.a?.getOrNull(SemanticsKeys.paneTitle)
                    delegate.A(idx, 32, paneTitle)
                }
                // The snapshots are rebuilt from the current nodes, so the next pass diffs against
                // this one.
                delegate.t.clear()
                for (entry in delegate.p().entries) {
                    // Because add returns false for ids already tracked, only panes that newly
                    // appeared are reported here.
                    if (entry.value.a.config().contains(SemanticsKeys.paneTitle) && delegate.s.add(entry.key)) {
                        delegate.A(entry.key, 16, entry.value.a.unmergedConfig[SemanticsKeys.paneTitle])
                    }
                    delegate.t[entry.key] = androidx.compose.ui.platform.q_2.e_2(entry.value.a, delegate.p())
                }
                delegate.u = androidx.compose.ui.platform.q_2.e_2(delegate.d.semanticsOwner.a(), delegate.p())
                delegate.v = false
            }
            12 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    // Falls back to a plain recreate() when the reflective relaunch is unavailable or fails.
                    var recreated = false
                    // From API 28 on, recreate() is used directly. Below that, the reflective
                    // relaunch is tried only when the methods it needs were found.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                        recreated = true
                    } else if (!(RecreateHelper.needsRelaunchCall() && RecreateHelper.requestRelaunchActivity == null ||
                                RecreateHelper.performStopActivity3Params == null && RecreateHelper.performStopActivity2Params == null)
                    ) {
                        try {
                            val token = RecreateHelper.tokenField.get(activity)
                            val activityThread = if (token != null) RecreateHelper.mainThreadField.get(activity) else null
                            if (token != null && activityThread != null) {
                                val application = activity.application
                                val callbacks = RecreateHelper.LifecycleCheckCallbacks(activity)
                                // The lifecycle callbacks are registered before the relaunch, and
                                // the token is handed to them on the main handler.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = RecreateHelper.mainHandler
                                handler.post(SetTokenTask(callbacks, token))
                                try {
                                    if (RecreateHelper.needsRelaunchCall()) {
                                        RecreateHelper.requestRelaunchActivity.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } catch (throwable: Throwable) {
                                    // On failure the callbacks are still unregistered through the
                                    // main handler before rethrowing. The outer catch then
                                    // swallows the error, so the plain recreate() below runs.
                                    RecreateHelper.mainHandler.post(UnregisterCallbacksTask(application, callbacks))
                                    throw throwable
                                }
                                handler.post(UnregisterCallbacksTask(application, callbacks))
                                recreated = true
                            }
                        } catch (throwable: Throwable) {
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            13 -> {
                (target as androidx.emoji2.text.j_2.b_2).c()
            }
            14 -> {
                val context = target as Context
                // With zero core threads, at most one thread and zero keep-alive, tasks run one at
                // a time in submission order, and the thread ends once the queue is empty.
                val directExecutor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                directExecutor.execute(androidx.activity.d_2(context, 9))
            }
            15 -> {
                val reason = target as FlushReason
                // The flush is skipped while CrashGuard has disabled this class. Any throwable is
                // handed to CrashGuard instead of propagating.
                if (!CrashGuard.isDisabled(EventQueue::class.java)) {
                    try {
                        EventQueue.flush(reason)
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(throwable, EventQueue::class.java)
                    }
                }
            }
            16 -> {
                val sessionLogger = target as SessionLogger
                if (!CrashGuard.isDisabled(SessionLogger::class.java)) {
                    try {
                        sessionLogger.flush()
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(throwable, SessionLogger::class.java)
                    }
                }
            }
            17 -> {
                val indexer = target as ButtonIndexer
                if (!CrashGuard.isDisabled(ButtonIndexer::class.java)) {
                    try {
                        // The inner catch swallows every Exception, so only Errors reach
                        // CrashGuard below.
                        try {
                            val rootView = ViewUtils.rootView(indexer.activityRef.get())
                            val activity = indexer.activityRef.get()
                            // The activity reference is read twice, and both the root view and the
                            // activity must be present.
                            if (rootView != null && activity != null) {
                                for (childView in ViewTextUtils.clickableViews(rootView)) {
                                    if (RuntimeUtils.isSensitive(childView)) {
                                        continue
                                    }
                                    val buttonText = ViewTextUtils.textOf(childView)
                                    // Only views with 1 to 300 characters of text get a click
                                    // listener.
                                    if (buttonText.length > 0 && buttonText.length <= 300) {
                                        ButtonClickListener.attach(childView, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(throwable, ButtonIndexer::class.java)
                    }
                }
            }
            18 -> {
                val runner = target as StoreRunner
                runner.thread.start()
            }
            19 -> {
                val gcScheduler = target as GarbageCollector.Scheduler
                gcScheduler.runner.persistence.runTransaction("Collect garbage", IndexedRunnable(gcScheduler.runner, gcScheduler.outer, 9))
                // hasRun is set only after the transaction call returns, and the next run is
                // scheduled after that.
                gcScheduler.hasRun = true
                gcScheduler.scheduleNext()
            }
            20 -> {
                val healthChecker = target as HealthChecker
                if (healthChecker.check()) {
                    healthChecker.state = HealthState.Healthy
                }
            }
            21 -> {
                val tracker = target as OnlineStateTracker
                // The timer is cleared first. The assertion requires that the state is still
                // UNKNOWN, since any transition should have cancelled this timer.
                tracker.timer = null
                ActivityNavigator.hardAssert(tracker.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.")
                val str = String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10)
                tracker.logWarning(str)
                tracker.updateState(OnlineState.OFFLINE)
            }
            22 -> {
                val th = target as Throwable
                // This branch always throws. Running out of memory stays an OutOfMemoryError, with
                // the original as its cause, while anything else is wrapped in a RuntimeException.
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
            23 -> {
                val thenResult = target as RetryingStream.ThenRunAsyncTask
                // onTaskFired is always called. The action runs only while a delayed task is set,
                // and it is marked done before it runs.
                thenResult.outer.onTaskFired()
                if (thenResult.delayedTask != null) {
                    thenResult.markDone()
                    thenResult.action.run()
                }
            }
            24 -> {
                (target as CameraController).previewView.display.displayId
                (target as CameraController).refresh()
            }
            25 -> {
                val runnable = target as PaymentCallback
                runnable.run()
            }
            26 -> {
                val mainActivity = target as MainActivity
                // Teardown happens only when the socket is not connected.
                if (!SocketProvider.isConnected()) {
                    (mainActivity.viewModel() as MapViewModel).reset()
                    mainActivity.handler.removeCallbacksAndMessages(null)
                    PaymentStore.serviceStopped.l(true)
                    ForegroundService.dispatch(ForegroundService.Action.StopService)
                }

            }
            27 -> {
                val viewModel = target as MapViewModel
                viewModel.closeEvent.l(true)

            }
            28 -> {
                val fragment = target as FentetixActiveBottomFragment
                with ((fragment.viewModel() as FentetixActiveViewModel)) {
                    val resumedAt = PaymentStore.resumedAt
                    // The timer counts from resumedAt with the extended duration when resumedAt is
                    // positive, and otherwise from startedAt with the base duration. Missing
                    // values count as 0.
                    val timerT1 = if ((resumedAt.d() ?: 0L) > 0L) resumedAt.d() ?: 0L else PaymentStore.startedAt.d() ?: 0L
                    val timerT2 = if ((resumedAt.d() ?: 0L) > 0L) {
                        PaymentStore.rideInfo.d()?.extendedDuration() ?: 0L
                    } else {
                        PaymentStore.rideInfo.d()?.baseDuration() ?: 0L
                    }
                    val timerTotal = timerT1 + timerT2
                    // When syncElapsedRealtime is 0 the device clock is used. Otherwise the server
                    // time at sync is advanced by elapsed realtime, which does not follow changes
                    // to the device clock.
                    val currentTimestamp = if (RuntimeUtils.syncElapsedRealtime == 0L) {
                        System.currentTimeMillis()
                    } else {
                        RuntimeUtils.serverTimeMillis + (SystemClock.elapsedRealtime() - RuntimeUtils.syncElapsedRealtime)
                    }
                    val (timerMinsString, timerSecsString) =
                        if (currentTimestamp > timerTotal) { //negative timer logic
                            val seconds = ((currentTimestamp - timerT1 - timerT2) / 1000).toInt()
                            val minutes = seconds / 60
                            // Seconds below 10 are zero-padded. Minutes are not, and they can
                            // exceed 59.
                            val remainingSeconds = if (seconds % 60 < 10) "0${seconds % 60}" else "${seconds % 60}"
                            isCountingDown.l(false)
                            Pair(minutes, remainingSeconds)
                        } else { //positive timer logic
                            val seconds = ((timerTotal - currentTimestamp) / 1000).toInt()
                            val minutes = seconds / 60
                            val remainingSeconds = if (seconds % 60 < 10) "0${seconds % 60}" else "${seconds % 60}"
                            isCountingDown.l(true)
                            Pair(minutes, remainingSeconds)
                        }
                    timerText.l("$timerMinsString:$timerSecsString")
                    timerVisible.l(true)
                }

            }

            else -> {
                (target as FleetSelectViewModel).run {
                    // Any taskId not listed above treats target as a FleetSelectViewModel. It is
                    // deactivated only while the flow is on the FleetSelect step.
                    if (FlowController.currentStep.d() == FlowState.FleetSelect) setActive(false)
                }
            }
        }

    }
}
