package app.messages;

/**
 * A recognized barcode's box (left, top, width, height, bottom, right), its confidence and the value
 * a pattern pulled out of its raw value (null when it did not match).
 */
public final class ParsedBarcode {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final int bottom;
    public final int right;
    public final float confidence;
    public final String value;

    public ParsedBarcode(int left, int top, int width, int height, int bottom, int right, float confidence, String value) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.bottom = bottom;
        this.right = right;
        this.confidence = confidence;
        this.value = value;
    }
}
