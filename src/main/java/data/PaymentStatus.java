package data;

/**
 * A payment message the app may show over a screen; isClosable tells whether the user may dismiss
 * it. fentetix.InfoMessage (the booking's display_error) is one.
 */
public interface PaymentStatus {
    boolean isClosable();
}
