package app.outline;

/**
 * The card outline (vl.CardOutline) under the name the bindings here declare it by.
 */
public class CardOutline extends vl.CardOutline {
    public CardOutline(Float cornerRadius, float scaleX, float scaleY, int offsetX, int offsetY) {
        super(cornerRadius, scaleX, scaleY, offsetX, offsetY);
    }
}
