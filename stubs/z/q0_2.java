// Part of the CameraX stand-in (camera-core is not served): ImageCapture under its R8 name, which
// the app reaches for its capture callback only (i_2 = OnImageCapturedCallback, whose
// onCaptureSuccess is written a and onError b).
package z;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class q0_2 {
    private q0_2() {
    }

    public abstract static class i_2 extends ImageCapture.OnImageCapturedCallback {
        public void a(app.tasks.z0_2 image) {
            image.close();
        }

        public void b(d8.r_2 exception) {
        }

        @Override
        public final void onCaptureSuccess(ImageProxy image) {
            a((app.tasks.z0_2) image);
        }

        @Override
        public final void onError(ImageCaptureException exception) {
            b((d8.r_2) exception);
        }
    }
}
