// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning is not served by the registry):
// one detected code; only the members the app reads.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
