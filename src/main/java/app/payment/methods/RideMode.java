/*
 * Enum with two constants, Edit and Choose; neither carries data or behaviour.
 */
package app.payment.methods;

public enum RideMode {
    Edit,
    Choose
}
