package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the start time of the current ride search (0 when none runs), then runs onDone.
 */
public final class InitFleetCoroutine extends Lambda<Unit> implements Function0<Unit> {
    public final long timestamp;
    public final Function0<Unit> onDone;

    public InitFleetCoroutine(long timestamp, Function0<Unit> onDone) {
        super(0);
        this.timestamp = timestamp;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        PaymentStore.timestamp.setValue(timestamp);
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
