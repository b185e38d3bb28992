package app.booking.state;

import fentetix.Position;
import im.ImageState;

/**
 * The user's last known position, as the rental requests send it: the one PaymentDefaults holds.
 */
public final class LocationRepository {
    public static final ImageState<Position> lastLocation = PaymentDefaults.defaultPaymentMethod;
}
