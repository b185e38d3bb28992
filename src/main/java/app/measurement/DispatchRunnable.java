/*
 * Runs one of six actions on its target, chosen by kind, with the target cast to the type each
 * kind expects. Kind 0 turns a cached referrer into a campaign event once a session has started,
 * and kind 1 clears the last screen. Kind 2 reports a disconnect from the measurement service, and
 * kind 3 handles the app going to the background. Kind 4 sets up notification delegation for
 * messaging, and any other kind drops a reference to a detector resource and clears two caches.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Objects;

import checks.Checks;
import delegation.TokenTask;
import detection.DetectorResource;
import registry.CacheHolder;
import registry.CacheHolderAlt;
import mlkit.core.TaskBase;
import runtime.TaggedHolder;
import tasks.TaskCompletion;
import tasks.TaskResults;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean delegationSupported = false;
        Pair pair;
        Bundle bundle;
        switch (this.kind) {
            case 0:
                SessionTimer sessionTimer = ((AppMeasurementHost) this.target).sessionTimer;
                sessionTimer.app.worker().checkOnThread();
                if (sessionTimer.hasSessionStarted()) {
                    // When the refresh time has come, the cached referrer is discarded and a _cmpx
                    // event with unset source and medium is logged instead of replaying it.
                    if (sessionTimer.isTimeToRefresh()) {
                        sessionTimer.app.preferences().cachedReferrer.set(null);
                        bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1);
                        sessionTimer.app.events().logEvent("auto", "_cmpx", bundle);
                    } else {
                        // Otherwise the stored referrer URI is replayed: its path becomes the
                        // event origin and its query parameters become the event parameters.
                        String referrer = sessionTimer.app.preferences().cachedReferrer.get();
                        if (TextUtils.isEmpty(referrer)) {
                            sessionTimer.app.logger().warning.log("Cache still valid but referrer not found");
                        } else {
                            // Stored time floored to the hour, minus one hour.
                            long timestamp = (long) ((((sessionTimer.app.preferences().referrerTime.get() / 3600000) + -1) * 3600) * 1000);
                            Uri uri = Uri.parse(referrer);
                            bundle = new Bundle();
                            String path = uri.getPath();
                            // The pair holds the same bundle object, so the parameters copied in
                            // by the loop below appear in pair.second.
                            pair = new Pair(path, bundle);
                            for (String name : uri.getQueryParameterNames()) {
                                // Uri.getQueryParameter returns the first value, so a name
                                // repeated in the query keeps only its first value.
                                bundle.putString(name, uri.getQueryParameter(name));
                            }
                            ((Bundle) pair.second).putLong("_cc", timestamp);
                            String origin;
                            // A URI with no path, such as an opaque one, falls back to the origin
                            // app.
                            if (pair.first == null) {
                                origin = "app";
                            } else {
                                origin = (String) pair.first;
                            }
                            sessionTimer.app.events().logEvent(origin, "_cmp", (Bundle) pair.second);
                        }
                        // The referrer is cleared whether or not it was found, so it is replayed
                        // at most once.
                        sessionTimer.app.preferences().cachedReferrer.set(null);
                    }
                    // Reached after either branch; when no session has started, nothing is cleared
                    // and the cached values stay for a later run.
                    sessionTimer.app.preferences().referrerTime.set(0);
                    return;
                }
                return;
            case 1:
                ((ScreenTracker) this.target).lastScreen = null;
                return;
            case 2:
                ServiceConnector serviceConnector = ((ConnectorHolder) this.target).connector;
                // The component is built in this app's package, taken from the runtime context.
                Context context = ((MeasurementRuntime) serviceConnector.runtime).context;
                Objects.requireNonNull((MeasurementRuntime) ((ConnectorHolder) this.target).connector.runtime);
                ServiceConnector.onDisconnected(serviceConnector, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 3:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                TaggedHolder taggedHolder = backgroundTask.holder;
                // The wall time becomes the timestamp of the _ab event, while elapsed is the pause
                // time the background task was created with.
                long wallTime = backgroundTask.timestamp;
                long elapsed = backgroundTask.elapsed;
                ((SessionHost) taggedHolder.secondary).checkOnWorker();
                ((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).logger().info.log("Application going to the background");
                ((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).preferences().backgrounded.set(true);
                Bundle backgroundBundle = new Bundle();
                // In deferred mode the timer is neither cancelled nor recorded here; the pause
                // handler cancels it itself.
                if (!((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).config.isDeferred()) {
                    ((SessionHost) taggedHolder.secondary).sessionTracker.timer.cancel();
                    boolean engagementEnabled = ((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).config.isEnabled(null, ConfigDefaults.backgroundEngagement);
                    if (engagementEnabled) {
                        SessionTracker sessionTracker = ((SessionHost) taggedHolder.secondary).sessionTracker;
                        // _et is the time since the last recorded point: a previous value of
                        // 10,000 and an elapsed time of 25,000 give _et = 15,000, and 25,000
                        // becomes the new starting point.
                        long previous = sessionTracker.lastElapsed;
                        sessionTracker.lastElapsed = elapsed;
                        backgroundBundle.putLong("_et", elapsed - previous);
                        EventUtils.putScreen(((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).screens().current(true), backgroundBundle, true);
                    }
                    ((SessionHost) taggedHolder.secondary).sessionTracker.record(false, engagementEnabled, elapsed);
                }
                ((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).events().logEventAt("auto", "_ab", wallTime, backgroundBundle);
                return;
            case 4:
                Context messagingContext = ((FirebaseMessaging) this.target).d;
                Context applicationContext = messagingContext.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = messagingContext;
                }
                // Mode 0 is MODE_PRIVATE; once proxy_notification_initialized is true the whole
                // setup is skipped.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled unless the manifest meta-data turns it off.
                    boolean delegationEnabled = true;
                    try {
                        Context packageContext = messagingContext.getApplicationContext();
                        PackageManager packageManager = packageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be
                            // filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                Bundle metaData = applicationInfo.metaData;
                                if (metaData != null) {
                                    if (metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package leaves delegation enabled.
                        delegationEnabled = true;
                    }
                    // Delegation needs API level 29 or higher; older devices get an already
                    // completed null result and no token task.
                    if (Build.VERSION.SDK_INT >= 29) {
                        delegationSupported = true;
                    }
                    if (!delegationSupported) {
                        TaskResults.completedWith(null);
                        return;
                    }
                    TaskCompletion taskCompletion = new TaskCompletion<>();
                    new TokenTask(messagingContext, delegationEnabled, taskCompletion).run();
                    return;
                }
                return;
            default:
                TaskBase taskBase = (TaskBase) this.target;
                // Each run drops one reference, and checkState fails if the count goes below zero.
                int decrementAndGet = taskBase.refCount.decrementAndGet();
                Checks.checkState(decrementAndGet >= 0);
                // Only the last reference releases the model, under the resource's lock, and
                // clears the cancelled flag; the cast requires the task base to be a
                // DetectorResource.
                if (decrementAndGet == 0) {
                    DetectorResource detectorResource = (DetectorResource) taskBase;
                    synchronized (detectorResource) {
                        detectorResource.model.release();
                        DetectorResource.released = true;
                    }
                    taskBase.cancelled.set(false);
                }
                ((HashMap) CacheHolder.entries).clear();
                ((HashMap) CacheHolderAlt.entries).clear();
                return;
        }
    }
}
