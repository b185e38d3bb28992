package app.registration;

/**
 * The card outline (vl.CardOutline) under the name the bindings here declare it by. It extends
 * the outline under its other name outline.CardOutline, so one outline object serves the bindings
 * whichever of the names they declare.
 */
public class CardOutline extends outline.CardOutline {
    public CardOutline(Float cornerRadius, float scaleX, float scaleY, int offsetX, int offsetY) {
        super(cornerRadius, scaleX, scaleY, offsetX, offsetY);
    }
}
