package views;

/**
 * The card outline (vl.CardOutline) under the name the bindings here declare it by. It extends
 * the outline under its other name app.registration.CardOutline, so one outline object serves
 * the bindings whichever of the names they declare.
 */
public class CardOutline extends app.registration.CardOutline {
    public CardOutline(Float cornerRadius, float scaleX, float scaleY, int offsetX, int offsetY) {
        super(cornerRadius, scaleX, scaleY, offsetX, offsetY);
    }
}
