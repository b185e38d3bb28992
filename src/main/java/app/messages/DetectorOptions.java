package app.messages;

/** A vision detector's options as the barcode detector reads them: the barcode formats to recognize. */
public final class DetectorOptions {
    public final int formats;

    public DetectorOptions(int formats) {
        this.formats = formats;
    }
}
