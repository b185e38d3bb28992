package app.data;

/**
 * The log message FieldSchemaV3 encodes. R8 removed the encoder's body and with it every read of this
 * message's fields, so the first commit names none and it carries none here.
 */
public final class ScanToRideBindingBase {
}
