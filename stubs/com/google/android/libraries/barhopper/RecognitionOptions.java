// Stand-in for ML Kit's barhopper RecognitionOptions (the barcode engine is native and not served):
// the barcode formats to look for, a() sets them.
package com.google.android.libraries.barhopper;

public class RecognitionOptions {
    public int barcodeFormats;

    public void a(int formats) {
        this.barcodeFormats = formats;
    }
}
