// Stand-in for CameraX's ImageCapture (camera-core is not served): the still-capture use case with
// the options its builder set. The host has no camera device: a picture taken while the use case
// is bound is the image file that the system property "camera.image" names, as one JPEG plane.
package androidx.camera.core;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_INVALID_CAMERA = 4;

    /** A Surface.ROTATION_* value. */
    private final int targetRotation;

    private ImageCapture(int targetAspectRatio, int targetRotation) {
        super(targetAspectRatio);
        this.targetRotation = targetRotation;
    }

    /** Takes a picture on the bound camera; the callback hears of it on the executor. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> {
            if (getCameraId() == null) {
                callback.onError(new d8.r_2(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null));
                return;
            }
            String path = System.getProperty("camera.image");
            try {
                BufferedImage picture = javax.imageio.ImageIO.read(new File(path));
                BufferedImage rgb = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
                rgb.getGraphics().drawImage(picture, 0, 0, null);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(rgb, "jpg", jpeg);
                callback.onCaptureSuccess(new Still(jpeg.toByteArray()));
            } catch (Exception e) {
                callback.onError(new d8.r_2(ERROR_CAPTURE_FAILED, "no picture from " + path, e));
            }
        });
    }

    public static final class Builder {
        private int targetAspectRatio;
        private int targetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetAspectRatio, targetRotation);
        }
    }

    /** Hears of a picture taken (its JPEG in memory) or of the capture's failure. */
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /** A picture taken: its JPEG bytes as the one plane, as the sensor delivered it (no rotation). */
    private static final class Still implements app.tasks.z0_2, ImageInfo {
        private final ImageProxy.PlaneProxy[] planes;

        Still(byte[] jpeg) {
            ByteBuffer buffer = ByteBuffer.wrap(jpeg);
            planes = new ImageProxy.PlaneProxy[] {new z.a_2.a_3() {
                @Override public ByteBuffer getBuffer() { return buffer; }
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
            }};
        }

        @Override public ImageProxy.PlaneProxy[] F() { return planes; }
        @Override public android.media.Image getImage() { return null; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public int getRotationDegrees() { return 0; }
        @Override public void close() { }
    }
}
