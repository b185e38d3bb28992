package app.cameracompat;

/**
 * Stand-in: CameraX camera2's CameraAccessExceptionCompat (not served) under the name the first
 * commit uses.
 */
public class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        super(message);
    }
}
