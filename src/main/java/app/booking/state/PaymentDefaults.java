/*
 * Static holders for a default Position and a Boolean flag, created once when the class loads,
 * with null and false passed to their l.
 */
package app.booking.state;

import im.ImageState;
import fentetix.Position;

// Holds the default payment method selection.
public final class PaymentDefaults {
    public static final ImageState<Position> defaultPaymentMethod;

    public static final ImageState<Boolean> isDefaultSet;

    public static final ImageState<Position> locations;

    public static final PaymentDefaults instance = new PaymentDefaults();

    static {
        defaultPaymentMethod = new ImageState<>();
        isDefaultSet = new ImageState<>();
        // locations is the same object as defaultPaymentMethod, not a second holder, so anything
        // done through either name acts on both.
        locations = defaultPaymentMethod;
        defaultPaymentMethod.l(null);
        isDefaultSet.l(Boolean.valueOf(0 != 0));
    }
}
