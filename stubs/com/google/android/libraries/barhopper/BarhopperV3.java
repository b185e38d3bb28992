// Stand-in for ML Kit's barhopper BarhopperV3, the native barcode engine (not served): b/c take a
// frame as a buffer or an array and answer the recognized barcodes. Without the engine it recognizes
// none (the app's own scanning decodes QR codes with ZXing).
package com.google.android.libraries.barhopper;

import java.nio.ByteBuffer;

import app.places.proto.ModelCollection;

public class BarhopperV3 {
    public ModelCollection b(int width, int height, ByteBuffer frame, RecognitionOptions options) {
        return ModelCollection.getDefaultInstance();
    }

    public ModelCollection c(int width, int height, byte[] frame, RecognitionOptions options) {
        return ModelCollection.getDefaultInstance();
    }
}
