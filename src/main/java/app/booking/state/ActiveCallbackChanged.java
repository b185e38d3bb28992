package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Records whether location updates are running; the splash screen waits for TRUE
 * (DefaultMethodLoadedEvent.LOADED) before it asks for a position.
 */
public final class ActiveCallbackChanged extends Lambda<Unit> implements Function0<Unit> {
    public final boolean active;

    public ActiveCallbackChanged(boolean active) {
        super(0);
        this.active = active;
    }

    @Override
    public Unit invoke() {
        PaymentDefaults.isDefaultSet.setValue(active);
        return Unit.INSTANCE;
    }
}
