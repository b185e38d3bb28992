// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle is not served):
// binds use cases to a camera of the platform's CameraManager that faces the selector's way. With
// no such camera, binding fails with IllegalArgumentException, as in CameraX. An image analysis
// gets frames from an image file (FileFrames).
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final CameraManager cameraManager;
    private final List<UseCase> boundUseCases = new java.util.concurrent.CopyOnWriteArrayList<>();

    private ProcessCameraProvider(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * The future comes back already resolved with the one shared provider, while CameraX's
     * completes only after its asynchronous initialisation.
     */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider(context.getApplicationContext());
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) useCase.setCameraId(null);
        boundUseCases.clear();
    }

    /**
     * The owner only gates the file frames: no lifecycle observer is added, so use cases stay
     * bound after the owner is destroyed, whereas CameraX unbinds them then.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        String cameraId = findCamera(selector);
        boundUseCases.addAll(Arrays.asList(useCases));
        for (UseCase useCase : useCases) {
            useCase.setCameraId(cameraId);
            if (useCase instanceof androidx.camera.core.ImageAnalysis) FileFrames.stream(owner, (androidx.camera.core.ImageAnalysis) useCase, boundUseCases);
        }
        return new DeviceCamera(cameraId);
    }

    private String findCamera(CameraSelector selector) {
        // CameraSelector and camera2 number the lens directions alike (0 front, 1 back).
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (selector.getLensFacing() == null || selector.getLensFacing().equals(facing)) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            throw new IllegalArgumentException("Unable to read the cameras", e);
        }
        throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
    }

    private final class DeviceCamera implements Camera, CameraInfo, CameraControl {
        private final String cameraId;

        DeviceCamera(String cameraId) {
            this.cameraId = cameraId;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            try {
                return Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
            } catch (CameraAccessException e) {
                return false;
            }
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            ResolvableFuture<Void> result = ResolvableFuture.create();
            try {
                // The torch is switched at once through CameraManager.setTorchMode, whether or not
                // a session runs; in CameraX the torch goes through the capture session, and the
                // future fails while the camera is not active.
                cameraManager.setTorchMode(cameraId, torch);
                result.set(null);
            } catch (CameraAccessException | RuntimeException e) {
                result.setException(e);
            }
            return result;
        }
    }
}
