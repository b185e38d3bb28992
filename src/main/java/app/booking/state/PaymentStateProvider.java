package app.booking.state;

/** The stores' name for PermissionCheck: each store gives the flag that IntroGate tests. */
public interface PaymentStateProvider extends PermissionCheck {
}
