package app.ride.pickup;

/**
 * The payment-method mappers the surge and priority-booking screens use, under their names there;
 * each is a RideFieldMapper constant.
 */
public final class PickupFieldMapper {
    /** True for a cash payment, when the priority-booking screen offers to switch payment. */
    public static final RideFieldMapper SWITCH_VISIBLE = RideFieldMapper.IS_CASH;
    /** The surge description for the payment method (cash or card wording). */
    public static final RideFieldMapper PAYMENT_MESSAGE = RideFieldMapper.SURGE_DESCRIPTION;

    private PickupFieldMapper() {
    }
}
