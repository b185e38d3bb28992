// Stand-in for CameraX's ImageCapture (camera-core is not served): the still-capture use case with
// the options its builder set.
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    /** A Surface.ROTATION_* value. */
    private final int targetRotation;

    private ImageCapture(int targetAspectRatio, int targetRotation) {
        super(targetAspectRatio);
        this.targetRotation = targetRotation;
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
}
