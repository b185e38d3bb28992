// Stand-in for CameraX's UseCase (camera-core is not served): what a camera is bound to. Each use
// case keeps the output options its builder set.
package androidx.camera.core;

public abstract class UseCase {
    /** AspectRatio.RATIO_4_3 (0) or RATIO_16_9 (1). */
    protected final int targetAspectRatio;
    /** The id of the camera the use case is bound to, or null while unbound. */
    private volatile String cameraId;

    protected UseCase(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public final String getCameraId() {
        return cameraId;
    }

    /** Set by the camera provider when it binds (a camera's id) or unbinds (null) the use case. */
    public final void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }
}
