/*
 * Holds up to three untyped arguments, a timestamp and a mode, so one Runnable class can carry two
 * different deferred calls. run casts the fields back according to mode, and any nonzero mode
 * takes the screen path.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Runs a deferred event call on an AppMeasurementHost (mode 0) or a screen view update on a ScreenTracker.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int mode;
    public final long timestamp;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((AppMeasurementHost) this.owner).recordEvent((String) this.first, (String) this.second, this.third, this.timestamp);
                break;
            default:
                // ScreenTracker runnable
                ScreenTracker screenTracker = (ScreenTracker) this.owner;
                Bundle params = (Bundle) this.first;
                SessionContext previous = (SessionContext) this.second;
                SessionContext current = (SessionContext) this.third;
                long time = this.timestamp;
                // Removes the screen_name and screen_class keys from the caller's Bundle itself,
                // not a copy. That Bundle then becomes the params of the new screen_view event
                // passed to trackScreen along with the previous and current contexts.
                params.remove("screen_name");
                params.remove("screen_class");
                screenTracker.trackScreen(previous, current, time, true, ((AppMeasurement) screenTracker.app).getEventFactory().createEvent(null, "screen_view", params, null, false));
        }
    }

    public DispatchRunnable2(FieldDescriptor mBinding, Object mIdGenerator, Object second, Object third, long timestamp, int mOldHandlingPhase) {
        this.mode = mOldHandlingPhase;
        this.owner = mBinding;
        this.first = mIdGenerator;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
    }
}
