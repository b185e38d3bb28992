package app.booking.state;

import actions.ActionDispatcher;
import kotlin.Unit;
import observable.ImageState;

/**
 * The location store's queue (LocationProvider.eventBus is one); besides ActionDispatcher's
 * dispatch it takes the map's events through send.
 */
public final class PaymentEvents extends ActionDispatcher {

    /** The last event the map sent; null before the first. */
    public static final ImageState<PaymentEvent> lastEvent = new ImageState<>();

    /** Records the event on the main thread, like any other store action. */
    public final void send(PaymentEvent event) {
        dispatch(() -> {
            lastEvent.setValue(event);
            return Unit.INSTANCE;
        });
    }
}
