// Stand-in for ML Kit's BarcodeScanning (barcode-scanning is not served): the scanner decodes QR
// codes with ZXing, from the luminance of a camera frame (its Y plane) or of a bitmap, on a
// background thread. Formats other than QR are not looked for.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeScanning {
    private static final Executor DETECTION = Executors.newSingleThreadExecutor();

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return image -> Tasks.call(DETECTION, () -> detect(image, options.formats));
    }

    private static List<Barcode> detect(InputImage image, int formats) {
        List<Barcode> found = new ArrayList<>();
        LuminanceSource source = luminance(image);
        // Without the QR bit the scanner finds nothing, even for formats ML Kit would search for.
        if (source == null || (formats & Barcode.FORMAT_QR_CODE) == 0) {
            return found;
        }
        try {
            // Gives at most one QR code per image, where ML Kit returns every barcode it finds.
            found.add(new Barcode(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText()));
        } catch (ReaderException noCode) {
            // No readable QR code in this frame.
        }
        return found;
    }

    private static LuminanceSource luminance(InputImage image) {
        Image frame = image.getMediaImage();
        if (frame != null) {
            Image.Plane luma = frame.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            return new PlanarYUVLuminanceSource(data, luma.getRowStride(), frame.getHeight(), 0, 0,
                    frame.getWidth(), frame.getHeight(), false);
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }
}
