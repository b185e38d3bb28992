/*
 * Runs one of two actions on an activity host, chosen by kind: kind 0 stores and logs a session
 * timeout, and any other kind handles an activity pause by scheduling background handling. The
 * constructor takes an ActivityHost, but run casts the target to AppMeasurementHost or
 * SessionHost, so the object passed must be of the type its kind expects.
 */
package app.measurement;

import java.util.Objects;

import runtime.TaggedHolder;
import timing.WallClock;

public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final long time;
    public final Object target;

    public TimeoutRunnable(ActivityHost activityHost, long time, int kind) {
        this.kind = kind;
        this.target = activityHost;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MeasurementRuntime) ((AppMeasurementHost) this.target).runtime).preferences().sessionTimeout.set(this.time);
                ((MeasurementRuntime) ((AppMeasurementHost) this.target).runtime).logger().info.logWithValue("Session timeout duration set", Long.valueOf(this.time));
                return;
            default:
                SessionHost sessionHost = (SessionHost) this.target;
                long pausedAt = this.time;
                sessionHost.checkOnWorker();
                sessionHost.checkInitialized();
                ((MeasurementRuntime) sessionHost.runtime).logger().verbose.logWithValue("Activity paused, time", Long.valueOf(pausedAt));
                TaggedHolder taggedHolder = sessionHost.pauseHolder;
                Objects.requireNonNull((WallClock) ((MeasurementRuntime) ((SessionHost) taggedHolder.secondary).runtime).clock);
                // The wall time is taken when the pause is handled; pausedAt is passed on as the
                // elapsed value the background task uses for _et.
                long currentTimeMillis = System.currentTimeMillis();
                BackgroundTask backgroundTask = new BackgroundTask(taggedHolder, currentTimeMillis, pausedAt);
                // Overwrites the holder's primary, so it refers to the latest background task.
                taggedHolder.primary = backgroundTask;
                // Background handling runs two seconds after the pause.
                ((SessionHost) taggedHolder.secondary).handler.postDelayed(backgroundTask, 2000);
                // In deferred mode the background task skips timer cancellation, so it is
                // cancelled here.
                if (((MeasurementRuntime) sessionHost.runtime).config.isDeferred()) {
                    sessionHost.sessionTracker.timer.cancel();
                    return;
                }
                return;
        }
    }
}
