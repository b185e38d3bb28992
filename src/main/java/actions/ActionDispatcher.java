package actions;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/**
 * Base of the stores' action queues. Every action changes LiveData, so it runs on the main thread:
 * dispatch runs it at once when called there and posts it otherwise; enqueue always posts it, so
 * it runs after the current main-thread work.
 */
public class ActionDispatcher implements store.ActionStore, action.ActionDispatcher, app.actions.ActionDispatcher,
        app.state.ActionDispatcher, app.store.ActionDispatcher, dispatch.ActionDispatcher {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void dispatch(Function0<?> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            enqueue(action);
        }
    }

    public final void enqueue(Function0<?> action) {
        mainHandler.postAtTime(action::invoke, this, SystemClock.uptimeMillis());
    }

    /** Drops the actions this dispatcher queued that have not run yet. */
    public final void reset() {
        mainHandler.removeCallbacksAndMessages(this);
    }
}
