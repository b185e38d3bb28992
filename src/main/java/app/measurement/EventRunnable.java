/*
 * Captures the arguments of one AppMeasurementHost.logEvent call so the call can run later as a
 * Runnable. run passes them to the owner in the order the constructor takes them.
 */
package app.measurement;

import android.os.Bundle;

public final class EventRunnable implements Runnable {
    public final Bundle params;
    public final String origin;
    public final long timestamp;
    public final boolean isSystem;
    public final String name;
    public final String source;
    public final AppMeasurementHost owner;
    public final boolean fromService;
    public final boolean isRealtime;

    @Override
    public final void run() {
        this.owner.logEvent(this.origin, this.name, this.timestamp, this.params, this.isSystem, this.isRealtime, this.fromService, this.source);
    }

    public EventRunnable(AppMeasurementHost owner, String origin, String name, long timestamp, Bundle params, boolean isSystem, boolean isRealtime, boolean fromService, String source) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        // The Bundle is stored by reference, so changes made to it before run executes are seen by
        // logEvent.
        this.params = params;
        this.isSystem = isSystem;
        this.isRealtime = isRealtime;
        this.fromService = fromService;
        this.source = source;
    }
}
