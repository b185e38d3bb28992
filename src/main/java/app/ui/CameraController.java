package app.ui;

import a0.a1_2;
import a0.h1_2;

import android.content.Context;
import android.graphics.Rect;
import android.util.Rational;
import android.util.Size;
import android.widget.FrameLayout;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.camera.TaskDispatcher;

import h1.c_2;
import listeners.StartCameraTask;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.d1_2;
import app.tasks.g1_2;

/**
 * Binds preview and still capture to lifecycleOwner. bindUseCases binds only when cameraProvider
 * is set; otherwise it starts provider initialization and returns.
 */
public class CameraController {

    public final Context context;
    public final PreviewView previewView;
    public final LifecycleOwner lifecycleOwner;
    public CameraController.FlashMode flashMode;
    public CameraController.LensFacing lensFacing;
    public g1_2 preview;
    public z.i_2 camera;
    public int rotation;
    public ExecutorService cameraExecutor;
    public ProcessCameraProvider cameraProvider;
    public m5.h_2 windowManager;
    public z.q0_2 imageCapture;
    public z.e0_2 viewPort;

    /**
     * Defaults are rotation 1, flash AUTO and back lens. lensFacing also picks the rotation
     * PictureCallback applies to captured pictures.
     */
    public CameraController(Context context, PreviewView previewView, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
        rotation = 1;
        flashMode = CameraController.FlashMode.AUTO;
        lensFacing = CameraController.LensFacing.BACK;
    }

    // Returns 0 when the ratio is closer to 4:3, otherwise 1 (16:9).
    public final int computeAspectRatio(int width, int height) {
        // Example: a 1080x2340 window gives 2.17, which is 0.39 from 16:9 and 0.83 from 4:3, so
        // the result is 1. Ties go to 0. One zero side makes the ratio infinite and returns 0; two
        // zero sides give NaN and return 1.
        double previewRatio = Math.max(width, height) / (double) Math.min(width, height);
        return Math.abs(previewRatio - (double) 4 / 3) <= Math.abs(previewRatio - (double) 16 / 9) ? 0 : 1;
    }

    public z.e0_2 createViewPort() {
        return null;
    }

    public final ExecutorService getCameraExecutor() {
        ExecutorService executorService = cameraExecutor;
        if (executorService == null) {
            c_2.r("cameraExecutor");
            executorService = null;
        }
        return executorService;
    }

    /**
     * Each call creates a new executor and window manager helper, then defers the rest to the
     * preview view's queue.
     */
    public final void startCamera() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        c_2.g(executor, "newSingleThreadExecutor()");
        cameraExecutor = executor;
        c_2.g(v4.a_2.a(context), "getInstance(context)");
        windowManager = new m5.h_2(context, null, 2);
        FrameLayout frameLayout = previewView;
        if (frameLayout != null) {
            // post runs the task on the UI thread, and only once the view is attached to a window.
            frameLayout.post(new TaskDispatcher(this, 24));
        }
    }

    /**
     * Obtains the shared provider future, then runs StartCameraTask on mainExecutor after it
     * completes.
     */
    public final void initializeCameraX() {
        Context appContext = context;
        ProcessCameraProvider providerInstance = ProcessCameraProvider.c;
        Objects.requireNonNull(appContext);
        Object initLock = z.w_2.m;
        tb.b_2 future;
        // The check, the reset and the re-initialization share one lock, so two callers can't
        // interleave them.
        synchronized (z.w_2.m) {
            z.x_2.b_2 configProvider = z.w_2.o;
            boolean hasConfigProvider = configProvider != null;
            future = z.w_2.c();
            // A finished future is reused on success. On failure, z.w_2.f() is called and a fresh
            // initialization starts below.
            if (future.isDone()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                            e);
                } catch (ExecutionException e) {
                    z.w_2.f();
                    future = null;
                }
            }
            if (future == null) {
                // A provider is looked up only when none was registered before, and a missing one
                // throws. If its config carries the level option, that value goes to d1_2.a.
                if (!hasConfigProvider) {
                    z.x_2.b_2 provider = z.w_2.b(appContext);
                    if (provider == null) {
                        throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                    }
                    androidx.navigation.fragment.a_2.o(z.w_2.o == null,
                            "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                    z.w_2.o = provider;
                    z.x_2 cameraXConfig = provider.getCameraXConfig();
                    a0.e0_2.a_2<Integer> levelOption = z.x_2.y;
                    Objects.requireNonNull(cameraXConfig);
                    Integer level = (Integer) h1_2.g(cameraXConfig, levelOption, null);
                    if (level != null) {
                        d1_2.a = level;
                    }
                }
                z.w_2.d(appContext);
                future = z.w_2.c();
            }
        }
        z.p0_2 transform = z.p0_2.C;
        Executor directExecutor = androidx.camera.view.l_2.e();
        d0.e_2 transformFunction = new d0.e_2(transform);
        d0.b_2 transformedFuture = new d0.b_2<>(transformFunction, future);
        // transformedFuture is registered on future to run on directExecutor when it completes.
        future.e(transformedFuture, directExecutor);
        // Start the camera once the provider future has completed.
        StartCameraTask startCameraChecker = new StartCameraTask(this, transformedFuture, 4);
        Executor mainExecutor = r3.a_2.b(context);
        transformedFuture.f.e(startCameraChecker, mainExecutor);
    }

    /**
     * Reads the current window bounds to pick the aspect ratio. With no provider yet, it only
     * starts initializeCameraX and binds nothing on this call.
     */
    public final void bindUseCases() {
        m5.h_2 windowManagerHolder = windowManager;
        if (windowManagerHolder == null) {
            c_2.r("windowManager");
            windowManagerHolder = null;
        }
        m5.i_2 windowMetrics = windowManagerHolder.a();
        Rect rect = new Rect(windowMetrics.a);
        int aspectRatio = computeAspectRatio(rect.width(), rect.height());
        if (cameraProvider == null) {
            initializeCameraX();
            return;
        }
        LinkedHashSet<z.m_2> arrayList = new LinkedHashSet<>();
        int rotation = this.rotation;
        a0.t0_2 cameraFilter = new a0.t0_2(rotation);
        arrayList.add(cameraFilter);
        z.o_2 cameraSelector = new z.o_2(arrayList);
        a1_2 previewConfig = a1_2.y();
        g1_2.b_2 previewBuilder = new g1_2.b_2(previewConfig);
        // Preview and capture both take the same aspectRatio value.
        previewConfig.A(a0.p0_2.b, a1_2.v, aspectRatio);
        // The aspect ratio is always set, so a target resolution under a0.p0_2.d on the same
        // config throws here.
        if (previewConfig.d(a0.p0_2.b, null) != null && previewConfig.d(a0.p0_2.d, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        preview = new g1_2(previewBuilder.b());
        a1_2 imageCaptureConfig = a1_2.y();
        z.q0_2.c_2 imageCaptureBuilder = new z.q0_2.c_2(imageCaptureConfig);
        imageCaptureConfig.A(a0.p0_2.c, a1_2.v, 2);
        imageCaptureConfig.A(a0.p0_2.b, a1_2.v, aspectRatio);
        if (imageCaptureConfig.d(a0.p0_2.b, null) != null && imageCaptureConfig.d(a0.p0_2.d, null) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        // An explicit buffer format is rejected when a0.l0_2.w is set. Without one, the format is
        // 35 if a0.l0_2.w is set, else 256.
        Integer bufferFormat = imageCaptureConfig.d(a0.l0_2.x, null);
        if (bufferFormat != null) {
            androidx.navigation.fragment.a_2.j(imageCaptureConfig.d(a0.l0_2.w, null) == null, "Cannot set buffer format with CaptureProcessor defined.");

            imageCaptureConfig.A(a0.n0_2.a, a1_2.v, bufferFormat);
        } else {
            if (imageCaptureConfig.d(a0.l0_2.w, null) != null) {
                imageCaptureConfig.A(a0.n0_2.a, a1_2.v, 35);
            } else {
                imageCaptureConfig.A(a0.n0_2.a, a1_2.v, 256);
            }
        }
        z.q0_2 imageCapture = new z.q0_2(imageCaptureBuilder.b());
        Size targetResolution = imageCaptureConfig.d(a0.p0_2.d, null);
        if (targetResolution != null) {
            imageCapture.s = new Rational(targetResolution.getWidth(), targetResolution.getHeight());
        }
        // Outstanding image count defaults to 2 and must be at least 1.
        androidx.navigation.fragment.a_2.j(imageCaptureConfig.d(a0.l0_2.y, 2).intValue() >= 1, "Maximum outstanding image count must be at least 1");
        Executor ioExecutor = (Executor) imageCaptureConfig.d(e0.e_2.n, androidx.camera.view.l_2.m());
        androidx.navigation.fragment.a_2.n(ioExecutor, "The IO executor can't be null");

        a0.e0_2.a_2<Integer> flashModeOption = a0.l0_2.u;
        // Only flash modes 0, 1 and 2 pass; any other value throws.
        if (imageCaptureConfig.e(flashModeOption)) {
            int flashMode = imageCaptureConfig.b(flashModeOption).intValue();
            if (!(flashMode == 0 || flashMode == 1 || flashMode == 2)) {
                throw new IllegalArgumentException(f.a_2.a("The flash mode is not allowed to set: ", flashMode));
            }
        }
        this.imageCapture = imageCapture;

        viewPort = createViewPort();
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        if (cameraProvider != null) {
            cameraProvider.b();
            // Failures from binding are printed and swallowed. When a fails, camera keeps its
            // earlier value and no surface provider is set.
            try {
                z.i_2 camera;
                z.e0_2 viewPort = this.viewPort;
                if (viewPort != null) {
                    // The viewPort overload is used only when createViewPort returned one.
                    camera = cameraProvider.a(lifecycleOwner, cameraSelector, preview, this.imageCapture, viewPort);
                } else {
                    camera = cameraProvider.a(lifecycleOwner, cameraSelector, preview, this.imageCapture);
                }
                this.camera = camera;
                g1_2 preview = this.preview;
                if (preview != null) {
                    // The surface provider is attached after binding; with no previewView it gets
                    // null.
                    preview.z(previewView != null ? previewView.getSurfaceProvider() : null);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    public enum FlashMode {
        ON,
        OFF,
        AUTO
    }

    /**
     * BACK rotates captured pictures by 90 degrees, FRONT by 270.
     */
    public enum LensFacing {
        BACK,
        FRONT
    }
}
