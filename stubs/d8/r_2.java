// Part of the CameraX stand-in (camera-core is not served): ImageCaptureException under its R8
// name, the error a still capture reports.
package d8;

import androidx.camera.core.ImageCaptureException;

public final class r_2 extends ImageCaptureException {
    public r_2(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }
}
