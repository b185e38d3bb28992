// Stand-in for CameraX's UseCase (camera-core is not served): what a camera is bound to. Each use
// case keeps the output options its builder set.
package androidx.camera.core;

public abstract class UseCase {
    /** AspectRatio.RATIO_4_3 (0) or RATIO_16_9 (1). */
    protected final int targetAspectRatio;

    protected UseCase(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }
}
