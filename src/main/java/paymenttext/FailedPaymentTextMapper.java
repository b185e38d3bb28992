package paymenttext;

import app.ride.pickup.RideFieldMapper;

/**
 * The failed-payment text mapper under the name the payment-failed screen uses.
 */
public final class FailedPaymentTextMapper {
    /** The failed ride's message with its destination and payment time. */
    public static final RideFieldMapper FAILED_PAYMENT_MESSAGE = RideFieldMapper.FAILED_PAYMENT_MESSAGE;

    private FailedPaymentTextMapper() {
    }
}
