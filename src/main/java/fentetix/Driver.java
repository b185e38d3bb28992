package fentetix;

/**
 * The driver of a ride summary; the fields and getters are app.booking3.Driver's.
 */
public final class Driver extends app.booking3.Driver {
}
