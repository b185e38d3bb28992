package app.cameracompat;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Stand-in: CameraX camera2's CameraManagerCompat (not served) under the name the first commit
 * uses: looks up a camera's characteristics by id.
 */
public interface CameraLookup {
    CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessError;
}
