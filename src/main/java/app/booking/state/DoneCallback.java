package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped completion callback, if there is one.
 */
public final class DoneCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onDone;

    public DoneCallback(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
