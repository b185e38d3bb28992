/*
 * Runs one of three deferred actions chosen by kind, casting the target to the type that kind
 * expects. Kind 0 logs an alert on a service connector's logger, kind 1 records session state and
 * updates ad exposure on the worker, and any other kind starts an upload. A target of the wrong
 * type for its kind fails with a ClassCastException when the task runs.
 */
package app.measurement;

import android.os.SystemClock;

import java.util.Objects;

import timing.WallClock;

public final class DelayedTask extends Task {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, TaskQueue taskQueue, int kind) {
        super(taskQueue);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        AdExposureTracker adExposureTracker;
        switch (this.kind) {
            case 0:
                ((MeasurementRuntime) ((ServiceConnector) this.target).runtime).logger().alert.log("Tasks have been queued for a long time");
                return;
            case 1:
                SessionTracker sessionTracker = (SessionTracker) this.target;
                sessionTracker.host.checkOnWorker();
                // Only checks that the runtime clock is present; the time passed on is read
                // straight from SystemClock.elapsedRealtime.
                Objects.requireNonNull((WallClock) ((MeasurementRuntime) sessionTracker.host.runtime).clock);
                sessionTracker.record(false, false, SystemClock.elapsedRealtime());
                adExposureTracker = ((MeasurementRuntime) sessionTracker.host.runtime).adExposure();
                Objects.requireNonNull((WallClock) ((MeasurementRuntime) sessionTracker.host.runtime).clock);
                adExposureTracker.update(SystemClock.elapsedRealtime());
                return;
            default:
                ((UploadHost) this.target).checkInitialized();
                ((MeasurementRuntime) ((UploadHost) this.target).runtime).logger().verbose.log("Starting upload from DelayedRunnable");
                ((UploadHost) this.target).uploader.upload();
                return;
        }
    }
}
