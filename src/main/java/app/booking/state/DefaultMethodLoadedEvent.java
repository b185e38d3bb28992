package app.booking.state;

/**
 * Value of PaymentDefaults.isDefaultSet once the position source is ready.
 */
public final class DefaultMethodLoadedEvent {
    public static final Boolean LOADED = Boolean.TRUE;

    private DefaultMethodLoadedEvent() {
    }
}
