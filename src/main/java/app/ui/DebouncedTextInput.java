/*
 * Base for search inputs that report every text change through onInput and call onSearch only
 * after the text has stayed unchanged for delayMillis. The TextChangeWatcher built here feeds
 * SearchTextListener, which does the scheduling on the main-thread handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import h1.c_2;
import kotlin.jvm.functions.Function0;

public abstract class DebouncedTextInput {
    public final long delayMillis;
    /**
     * Texts shorter than this never trigger onSearch.
     */
    public final int minLength;
    /**
     * While this returns true, no search is scheduled.
     */
    public Function0<Boolean> returnCondition;
    public final Handler handler;
    public final TextChangeWatcher debouncer;

    public DebouncedTextInput(long delayMillis, int minLength, Function0<Boolean> returnCondition, int defaultsMask) {
        Function0<Boolean> condition;
        // Bit 4 of the mask selects the default condition, which always returns false.
        if ((defaultsMask & 4) != 0) {
            condition = FalseSupplier.INSTANCE;
        } else {
            condition = returnCondition;
        }
        c_2.h(condition, "returnCondition");
        this.delayMillis = delayMillis;
        this.minLength = minLength;
        this.returnCondition = condition;
        // Bound to the main looper, so onSearch runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        debouncer = new TextChangeWatcher(new SearchTextListener(this));
    }

    public abstract void onInput(String str);

    public abstract void onSearch(String str);
}
