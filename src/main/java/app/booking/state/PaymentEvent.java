package app.booking.state;

/**
 * Events the map reports to the location store (PaymentEvents). SHOWN: the user started moving
 * the map by gesture, so the lifted pin is shown instead of the dropped one.
 */
public enum PaymentEvent {
    SHOWN
}
