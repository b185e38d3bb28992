package app.ui;

import a0.a1_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import runtime.h2_2;

import auth2.za_2;

import app.camera.control.CallbackAdapter;
import app.camera.control.CallbackAdapter2;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import app.data.j9_2;
import app.data.m9_2;
import app.data.q9_2;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.core.f4_2;
import app.core.f6_2;
import app.core.g6_2;
import app.core.j4_2;
import app.core.k4;
import app.core.k6_2;
import app.core.m6_2;
import app.core.p4;

import app.measurement.a2_2;

import app.tasks.z0_2;

/**
 * Camera controller whose image analysis runs ML Kit barcode scanning on each frame and passes
 * results to onBarcodesDetected.
 */
public final class BarcodeImageAnalyzer extends CameraController {

    public final no.l_2<List<? extends jf.a_2>, co.q_2> onBarcodesDetected;

    public BarcodeImageAnalyzer(Context context, PreviewView previewView,
                                LifecycleOwner lifecycleOwner,
                                no.l_2<? super List<? extends jf.a_2>, co.q_2> function1) {
        super(context, previewView, lifecycleOwner);
        this.onBarcodesDetected = (no.l_2<List<? extends jf.a_2>, co.q_2>) (no.l_2) function1;
    }

    @Override
    public z.e0_2 createViewPort() {
        m5.h_2 windowManagerHolder = this.windowManager;
        if (windowManagerHolder == null) {
            h1.c_2.r("windowManager");
            throw null;
        }
        m5.i_2 windowMetricsCurrentWindowMetrics = windowManagerHolder.a();
        Rect rect = new Rect(windowMetricsCurrentWindowMetrics.a);
        // The aspect ratio is derived from the current window bounds, so analysis frames follow
        // the window shape rather than a fixed resolution.
        int iComputeAspectRatio = computeAspectRatio(rect.width(), rect.height());
        a1_2 mutableConfigCreate = a1_2.y();
        z.e0_2.c_2 imageAnalysisBuilder = new z.e0_2.c_2(mutableConfigCreate);
        mutableConfigCreate.A(a0.p0_2.b, a1_2.v, Integer.valueOf(iComputeAspectRatio));
        // Only an aspect ratio is set just above, so this guard fails only if a target resolution
        // is also set on the same config.
        if (mutableConfigCreate.d(a0.p0_2.b, null) != null && mutableConfigCreate.d(a0.p0_2.d, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        z.e0_2 imageAnalysis = new z.e0_2(imageAnalysisBuilder.b());
        ExecutorService cameraExecutor = getCameraExecutor();
        FrameAnalyzer frameAnalyzer = new FrameAnalyzer(this.onBarcodesDetected);
        // Installs the analyzer and its executor under the analysis locks.
        synchronized (imageAnalysis.m) {
            z.h0_2 analyzerHolder = imageAnalysis.l;
            z.d0_2 wrappedAnalyzer = new z.d0_2(imageAnalysis, frameAnalyzer);
            synchronized (analyzerHolder.B) {
                analyzerHolder.f = wrappedAnalyzer;
                analyzerHolder.z_3 = cameraExecutor;
            }
            if (imageAnalysis.n == null) {
                imageAnalysis.k();
            }
            // Recorded after the holder update, so the null check above is true only for the first
            // analyzer installed.
            imageAnalysis.n = frameAnalyzer;
        }
        return imageAnalysis;
    }

    /**
     * Converts one camera frame into an ML Kit input image, logs its metadata, and starts a
     * barcode scan on it.
     */
    public static final class FrameAnalyzer implements z.e0_2.a_2 {
        public final no.l_2<List<? extends jf.a_2>, co.q_2> onCallback;

        public FrameAnalyzer(no.l_2<? super List<? extends jf.a_2>, co.q_2> function1) {
            this.onCallback = (no.l_2<List<? extends jf.a_2>, co.q_2>) (no.l_2) function1;
        }

        @Override
        public void a(final z0_2 imageProxy) {
            final mf.a_2 imageFrame;
            int iSize;
            int rotationDegrees = imageProxy.t0().d();
            // Only right-angle rotations are accepted; anything else throws before the frame is
            // read.
            if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
                throw new IllegalArgumentException("Rotation not supported");
            }
            final Image image = imageProxy.H0();
            // A proxy without an underlying Image is skipped and no scan starts.
            if (image != null) {
                int rotationDegrees2 = imageProxy.t0().d();
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                boolean z = true;
                if (rotationDegrees2 != 0 && rotationDegrees2 != 90 && rotationDegrees2 != 180 && rotationDegrees2 != 270) {
                    z = false;
                }
                i8.s_2.b(z, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
                // 256 is JPEG and 35 is YUV_420_888, as the message states; any other format fails
                // here.
                i8.s_2.b(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] planes = image.getPlanes();
                if (image.getFormat() == 256) {
                    iSize = image.getPlanes()[0].getBuffer().limit();
                    i8.s_2.b(image.getFormat() == 256, "Only JPEG and YUV_420_888 are supported now");
                    Image.Plane[] planes2 = image.getPlanes();
                    if (planes2 == null || planes2.length != 1) {
                        throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                    }
                    ByteBuffer buffer = planes2[0].getBuffer();
                    // Rewinding makes the copy start at byte 0 even if the buffer was read before.
                    buffer.rewind();
                    byte[] bArr = new byte[buffer.remaining()];
                    buffer.get(bArr);
                    Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                    int width = image.getWidth();
                    int height = image.getHeight();
                    Bitmap bitmapCreateBitmap;
                    // JPEG frames are rotated into a new bitmap, so the input image carries
                    // rotation 0 rather than rotationDegrees2.
                    if (rotationDegrees2 == 0) {
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, width, height);
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationDegrees2);
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, width, height, matrix, true);
                    }
                    imageFrame = new mf.a_2(bitmapCreateBitmap, 0);
                } else {
                    // Each YUV plane is rewound so the scanner reads from the start; the rotation
                    // travels with the frame instead of being applied.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            plane.getBuffer().rewind();
                        }
                    }
                    int width2 = image.getWidth();
                    int height2 = image.getHeight();
                    imageFrame = new mf.a_2(image, width2, height2, rotationDegrees2);
                    // Estimated YUV 4:2:0 size is the Y plane limit times 1.5, for example 307200
                    // gives 460800.
                    iSize = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
                }
                final int format = image.getFormat();
                final int i = iSize;
                final int height3 = image.getHeight();
                final int width3 = image.getWidth();
                Class<m6_2> loggerRegistryClass = m6_2.class;
                k6_2 logger;
                // The logger registry is created lazily once and shared, under the class lock.
                synchronized (loggerRegistryClass) {
                    Boolean enableFirelog = Boolean.TRUE;
                    Integer firelogEventType = 1;
                    if (enableFirelog == null || firelogEventType == null) {
                        StringBuilder builder = new StringBuilder();
                        if (enableFirelog == null) {
                            builder.append(" enableFirelog");
                        }
                        if (firelogEventType == null) {
                            builder.append(" firelogEventType");
                        }
                        String missing = String.valueOf(builder);
                        int capacity = missing.length() + 28;
                        String message = new StringBuilder(capacity).append("Missing required properties:").append(missing).toString();
                        throw new IllegalStateException(message);
                    }
                    int eventType = firelogEventType;
                    g6_2 loggerOptions = new g6_2("vision-common", true, eventType);
                    synchronized (loggerRegistryClass) {
                        if (m6_2.f == null) {
                            m6_2.f = new i9.t_2(2);
                        }
                        logger = (k6_2) m6_2.f.b(loggerOptions);
                    }
                }
                // Construction time covers only the work since jElapsedRealtime, before logging
                // starts.
                long constructionTime = SystemClock.elapsedRealtime() - jElapsedRealtime;
                p4 eventName = p4.INPUT_IMAGE_CONSTRUCTION;
                Objects.requireNonNull(logger);
                long now = SystemClock.elapsedRealtime();
                // Reports image metadata at most once every 30 seconds.
                if (logger.h.get(eventName) == null
                        || now - logger.h.get(eventName).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
                    logger.h.put(eventName, now);
                    za_2 metadata = new za_2();
                    metadata.t = format != -1
                            ? format != 35
                            ? format != 842094169
                            ? format != 16 ? format != 17 ? f4_2.UNKNOWN_FORMAT : f4_2.NV21 : f4_2.NV16 : f4_2.YV12
                            : f4_2.YUV_420_888 : f4_2.BITMAP;
                    metadata.f = j4_2.ANDROID_MEDIA_IMAGE;
                    // Masking clears the sign bit so every reported size, duration and rotation is
                    // non-negative; -1 becomes 2147483647.
                    metadata.B = Integer.valueOf(i).intValue() & 0x7fffffff;
                    metadata.D = Integer.valueOf(height3).intValue() & 0x7fffffff;
                    metadata.C = Integer.valueOf(width3).intValue() & 0x7fffffff;
                    metadata.z = Long.valueOf(constructionTime) & 0x7fffffffffffffffL;
                    metadata.E = Integer.valueOf(rotationDegrees2).intValue() & 0x7fffffff;
                    k4 imageInfo = new k4(metadata);
                    f6_2 eventBuilder = new f6_2(1);
                    eventBuilder.c = imageInfo;
                    h2_2 eventFactory = new h2_2(eventBuilder, 0);
                    String version = logger.e.q() ? logger.e.m() : i8.o_2.c.a(logger.g);
                    Object executorLock = hf.g_2.b;
                    hf.q_2.INSTANCE.execute(new j9_2(logger, eventFactory, eventName, version, 1));
                }
                jf.c_2 detectorOptions = new jf.c_2(256, null);
                lf.c_2 scannerFactory = hf.i_2.c().a(lf.c_2.class);
                Objects.requireNonNull(scannerFactory);
                lf.e_2 detector = (lf.e_2) scannerFactory.a.b(detectorOptions);
                hf.d_2 executorSelector = scannerFactory.b;
                Objects.requireNonNull(executorSelector);
                Executor executor = executorSelector.a.get();
                m9_2 featureLogger = q9_2.O(true != lf.a_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                MobileVisionBase scanner = new BarcodeScannerImpl(detectorOptions, detector, executor, featureLogger);
                aa.i_2 taskProcessBase;
                synchronized (scanner) {
                    df.a_2 error;
                    // A closed scanner fails the task with code 14 and no detection runs.
                    if (scanner.f.get()) {
                        error = new df.a_2("This detector is already closed!", 14);
                        taskProcessBase = aa.l_2.d(error);
                    } else if (imageFrame.c >= 32 && imageFrame.d >= 32) {
                        taskProcessBase = scanner.t.a(scanner.B, new a2_2(scanner, imageFrame), (aa.p) scanner.z.a);
                    } else {
                        error = new df.a_2("InputImage width and height should be at least 32!", 3);
                        taskProcessBase = aa.l_2.d(error);
                    }
                }
                // Both outcomes receive imageProxy, so the frame is handed on whether detection
                // succeeds or fails.
                taskProcessBase.b(new CallbackAdapter(this, imageProxy, 11));
                CallbackAdapter2 failureListener = new CallbackAdapter2(imageProxy, 16);
                ((aa.x_2) taskProcessBase).f(aa.k_2.a, failureListener);
            }
        }
    }
}
