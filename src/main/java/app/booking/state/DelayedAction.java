/*
 * Schedules another action on the main looper after delayMs milliseconds and returns at once, so
 * the wrapped action runs later, never inside invoke.
 */
package app.booking.state;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs another action on the main thread after a delay in milliseconds.
 */
public final class DelayedAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * One handler is shared by all instances and bound to the main looper, so delayed actions run
     * on the UI thread from any caller.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public final long delayMs;
    public final Function0<?> action;

    public DelayedAction(long delayMs, Function0<?> action) {
        super(0);
        this.delayMs = delayMs;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        handler.postDelayed(this.action::invoke, this.delayMs);
        return Unit.INSTANCE;
    }
}
