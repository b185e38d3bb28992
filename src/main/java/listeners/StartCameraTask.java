package listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ui.CameraController;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs once the camera provider future has completed: the controller keeps the provider and binds
 * its use cases. The app builds it only with kind 4, so kind selects nothing here.
 */
public final class StartCameraTask implements Runnable {
    public final CameraController controller;
    public final Future<ProcessCameraProvider> future;
    public final int kind;

    public StartCameraTask(CameraController controller, Future<ProcessCameraProvider> future, int kind) {
        this.controller = controller;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            controller.cameraProvider = future.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException("The camera provider did not start", e);
        }
        controller.bindUseCases();
    }
}
