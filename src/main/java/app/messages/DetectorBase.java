package app.messages;

/** The base of the on-device vision detectors (the barcode detector extends it); it carries no state of its own. */
public abstract class DetectorBase {
}
