/*
 * Picks a substitute camera id, but only when the available list contains both "0" and "1". For a
 * requested facing of 1 it returns "1" if camera "0" reports facing 1. For a requested facing of 0
 * it returns "0" if camera "1" reports facing 0. Every other case yields null.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public class CameraIdSelector {
    // Возвращает другой id ("1" или "0"), если камера "0"/"1" уже имеет запрошенную ориентацию
    public static String selectCameraId(app.cameracompat.CameraLookup cameraRepository,
                                         Integer requiredLensFacing,
                                         List<String> availableCameraIds) throws app.cameracompat.CameraAccessError {
        if (requiredLensFacing == null) {
            return null;
        }
        String cameraId = null;
        boolean frontAvailable = availableCameraIds.contains("0");
        boolean backAvailable = availableCameraIds.contains("1");
        // If either id is missing from the list, no characteristics are read and null is returned;
        // access errors from the lookup propagate to the caller.
        if (frontAvailable && backAvailable) {
            if (requiredLensFacing == 1) {
                if (cameraRepository.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING) == 1) {
                    cameraId = "1";
                }
            } else if (requiredLensFacing == 0
                    && cameraRepository.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING) == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }
}
