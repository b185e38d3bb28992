/*
 * Drives a CameraX session for one preview view. startCamera replaces the capture executor,
 * creates a window metrics calculator and posts a task to the view. initializeCameraX fetches the
 * camera provider asynchronously. bindUseCases builds preview and capture use cases for the
 * window's aspect ratio and binds them to the lifecycle owner. takePicture then uses the bound
 * capture use case and the executor, and hands each result to PictureCallback. startCamera must
 * run first, because bindUseCases throws while the calculator is unset, and bindUseCases binds
 * nothing until cameraProvider has been set.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import app.camera.TaskDispatcher;

import com.google.common.util.concurrent.ListenableFuture;

import h1.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.StartCameraTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraController {

    public final Context context;
    public final PreviewView previewView;
    public final LifecycleOwner lifecycleOwner;
    public CameraController.FlashMode flashMode;
    /**
     * Read by PictureCallback when each image arrives to choose the bitmap rotation: 90 degrees
     * for BACK, 270 for FRONT.
     */
    public CameraController.LensFacing lensFacing;
    public Preview preview;
    public Camera camera;
    /**
     * Passed as the required lens facing when bindUseCases builds the camera selector; the
     * constructor sets it to 1.
     */
    public int rotation;
    /**
     * Replaced by each startCamera call after the previous executor is shut down; capture results
     * are delivered on it.
     */
    public ExecutorService cameraExecutor;
    /**
     * While this is null, bindUseCases requests the provider instead of binding.
     */
    public ProcessCameraProvider cameraProvider;
    public WindowMetricsCalculator windowManager;
    public ImageCapture imageCapture;
    /**
     * Optional analysis use case taken from createViewPort; when it is null, bindUseCases binds
     * only preview and capture.
     */
    public ImageAnalysis viewPort;

    /**
     * Only stores collaborators and defaults; no camera work starts here.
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
        // Long side over short side with double division, so orientation does not matter:
        // 2340x1080 and 1080x2340 both give about 2.167.
        double previewRatio = Math.max(width, height) / (double) Math.min(width, height);
        // Ties go to 4:3. For 2.167 the distance to 1.333 is 0.833 and to 1.778 is 0.389, so 1 is
        // returned; 1600x1200 gives 1.333 and returns 0. One zero side makes the ratio infinite
        // and returns 0; two zero sides give NaN, both comparisons fail and 1 is returned.
        return Math.abs(previewRatio - (double) 4 / 3) <= Math.abs(previewRatio - (double) 16 / 9) ? 0 : 1;
    }

    public ImageAnalysis createViewPort() {
        return null;
    }

    public final ExecutorService getCameraExecutor() {
        ExecutorService executorService = cameraExecutor;
        // Throws Kotlin's uninitialized-property exception until startCamera has assigned the
        // executor, so the null assignment below is never reached.
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            executorService = null;
        }
        return executorService;
    }

    public final void startCamera() {
        // shutdown lets tasks already submitted finish but accepts no new ones, so repeated calls
        // do not pile up idle threads.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        c_2.g(executor, "newSingleThreadExecutor()");
        cameraExecutor = executor;
        Intrinsics.checkNotNullExpressionValue(LocalBroadcastManager.getInstance(context), "getInstance(context)");
        // bindUseCases throws until this has been set.
        windowManager = WindowMetricsCalculator.getOrCreate();
        FrameLayout frameLayout = previewView;
        if (frameLayout != null) {
            // Posting defers the task to the UI thread's queue instead of running it inside this
            // call.
            frameLayout.post(new TaskDispatcher(this, 24));
        }
    }

    public final void initializeCameraX() {
        ListenableFuture<ProcessCameraProvider> transformedFuture = ProcessCameraProvider.getInstance(context);
        // Start the camera once the provider future has completed.
        StartCameraTask startCameraChecker = new StartCameraTask(this, transformedFuture, 4);
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        // The listener runs on the main executor, so the camera is started on the main thread once
        // the provider is ready.
        transformedFuture.addListener(startCameraChecker, mainExecutor);
    }

    public final void bindUseCases() {
        WindowMetricsCalculator windowManagerHolder = windowManager;
        if (windowManagerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("windowManager");
            windowManagerHolder = null;
        }
        // Casts context to Activity, so a controller built with any other kind of context throws
        // ClassCastException here.
        WindowMetrics windowMetrics = windowManagerHolder.computeCurrentWindowMetrics((Activity) context);
        Rect rect = new Rect(windowMetrics.getBounds());
        int aspectRatio = computeAspectRatio(rect.width(), rect.height());
        // Without a provider, this call binds nothing: it only starts the asynchronous fetch and
        // returns.
        if (cameraProvider == null) {
            initializeCameraX();
            return;
        }
        // The lens choice comes from the int in rotation, while lensFacing only affects how
        // captured bitmaps are rotated.
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(this.rotation).build();
        // Preview and capture use the same 0 or 1 aspect-ratio choice computed from the window
        // bounds.
        preview = new Preview.Builder().setTargetAspectRatio(aspectRatio).build();
        this.imageCapture = new ImageCapture.Builder().setTargetRotation(2).setTargetAspectRatio(aspectRatio).build();

        viewPort = createViewPort();
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        if (cameraProvider != null) {
            // Unbinds every use case first, so the new preview and capture replace any set bound
            // by an earlier call.
            cameraProvider.unbindAll();
            // Failures from binding are printed and swallowed. When binding fails, camera keeps its
            // earlier value and no surface provider is set.
            try {
                Camera camera;
                ImageAnalysis viewPort = this.viewPort;
                if (viewPort != null) {
                    camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, this.imageCapture, viewPort);
                } else {
                    camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, this.imageCapture);
                }
                this.camera = camera;
                Preview preview = this.preview;
                if (preview != null) {
                    // The surface provider is attached only after binding succeeds; with no
                    // preview view, it is set to null.
                    preview.setSurfaceProvider(previewView != null ? previewView.getSurfaceProvider() : null);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    /**
     * Takes a still picture with the bound capture use case on the camera executor; PictureCallback
     * turns it upright for the lens and hands the bitmap to callback on the main thread, in the
     * lifecycle owner's scope. Before the use cases are bound there is nothing to take it with.
     */
    public final void takePicture(Function1<? super Bitmap, Unit> callback) {
        ImageCapture imageCapture = this.imageCapture;
        // Before bindUseCases has run, imageCapture is null, the call does nothing and callback is
        // never invoked.
        if (imageCapture != null) {
            xo.b0_2 scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner)::getCoroutineContext;
            // getCameraExecutor throws if startCamera has not run.
            imageCapture.takePicture(getCameraExecutor(), new PictureCallback(this, scope, bitmap -> {
                // The adapter returns null as the Unit result expected by PictureCallback.
                callback.invoke(bitmap);
                return null;
            }));
        }
    }

    public enum FlashMode {
        ON,
        OFF,
        AUTO
    }

    /**
     * Decides the rotation that PictureCallback applies to each captured bitmap.
     */
    public enum LensFacing {
        BACK,
        FRONT
    }
}
