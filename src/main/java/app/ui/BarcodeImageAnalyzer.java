/*
 * Builds a CameraX ImageAnalysis use case whose frames are scanned for QR codes with ML Kit.
 * createViewPort reads the current window bounds through the windowManager property, which must be
 * set before the call. It turns those bounds into a target aspect ratio and attaches a
 * FrameAnalyzer that runs on the camera executor. The onBarcodesDetected function goes from the
 * constructor into that analyzer. Each frame is wrapped as an InputImage with its rotation and
 * passed to the scanner. Completion and failure listeners built from the analyzer and the frame
 * are then registered on the scan task.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import app.camera.control.CallbackAdapter;
import app.camera.control.CallbackAdapter2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeImageAnalyzer extends CameraController {

    /**
     * Handed unchanged to the FrameAnalyzer that each createViewPort call creates, so every
     * analyzer made here reports to the same function.
     */
    public final Function1<List<? extends Barcode>, Unit> onBarcodesDetected;

    public BarcodeImageAnalyzer(Context context, PreviewView previewView,
                                LifecycleOwner lifecycleOwner,
                                Function1<? super List<? extends Barcode>, Unit> function1) {
        super(context, previewView, lifecycleOwner);
        // The double cast only changes the generic type so the wildcard function can be stored;
        // nothing is checked at runtime.
        this.onBarcodesDetected = (Function1<List<? extends Barcode>, Unit>) (Function1) function1;
    }

    @Override
    public ImageAnalysis createViewPort() {
        WindowMetricsCalculator windowManagerHolder = this.windowManager;
        // An unset windowManager raises UninitializedPropertyAccessException, so createViewPort
        // must not run before that property is assigned.
        if (windowManagerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("windowManager");
            // Never reached, because the call above always throws; it only tells the compiler that
            // this branch ends.
            throw null;
        }
        // The cast requires context to be an Activity; any other Context fails here with
        // ClassCastException.
        WindowMetrics windowMetricsCurrentWindowMetrics = windowManagerHolder.computeCurrentWindowMetrics((Activity) context);
        // The bounds are copied into a fresh Rect, so the width and height read next cannot change
        // under it.
        Rect rect = new Rect(windowMetricsCurrentWindowMetrics.getBounds());
        // The window's width and height decide the target ratio, so analysis frames take the shape
        // of the current window rather than a fixed one.
        int iComputeAspectRatio = computeAspectRatio(rect.width(), rect.height());
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetAspectRatio(iComputeAspectRatio).build();
        ExecutorService cameraExecutor = getCameraExecutor();
        FrameAnalyzer frameAnalyzer = new FrameAnalyzer(this.onBarcodesDetected);
        // Frames are analysed on the camera executor, not on the main thread.
        imageAnalysis.setAnalyzer(cameraExecutor, frameAnalyzer);
        return imageAnalysis;
    }

    /**
     * Runs one QR scan per frame and reports through listeners on the scan task instead of
     * returning a result.
     */
    public static final class FrameAnalyzer implements ImageAnalysis.Analyzer {
        public final Function1<List<? extends Barcode>, Unit> onCallback;
        /**
         * Limiting the scanner to FORMAT_QR_CODE keeps other barcode symbologies out of the
         * results.
         */
        private final BarcodeScannerOptions detectorOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
        /**
         * Each FrameAnalyzer gets its own scanner client, built from the options above.
         */
        private final BarcodeScanner scanner = BarcodeScanning.getClient(detectorOptions);

        public FrameAnalyzer(Function1<? super List<? extends Barcode>, Unit> function1) {
            this.onCallback = (Function1<List<? extends Barcode>, Unit>) (Function1) function1;
        }

        @Override
        public void analyze(final ImageProxy imageProxy) {
            final InputImage imageFrame;
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            // Only right angles pass. A frame reporting 45 degrees, for example, throws on the
            // executor thread before any scanning.
            if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
                throw new IllegalArgumentException("Rotation not supported");
            }
            final Image image = imageProxy.getImage();
            // When the proxy has no backing Image, the frame is skipped and no task or listener is
            // created.
            if (image != null) {
                int rotationDegrees2 = imageProxy.getImageInfo().getRotationDegrees();
                // The rotation goes with the image so ML Kit can read the QR code upright whatever
                // the sensor orientation.
                imageFrame = InputImage.fromMediaImage(image, rotationDegrees2);
                Task taskProcessBase = scanner.process(imageFrame);
                // addOnCompleteListener without an executor runs its listener on the main thread.
                // It receives both this analyzer and the frame's proxy.
                taskProcessBase.addOnCompleteListener(new CallbackAdapter2(this, imageProxy, 11));
                CallbackAdapter failureListener = new CallbackAdapter(imageProxy, 16);
                // The failure listener is placed explicitly on the main thread and receives only
                // the frame's proxy.
                taskProcessBase.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
            }
        }
    }
}
