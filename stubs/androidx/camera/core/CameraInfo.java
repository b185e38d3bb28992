// Stand-in for CameraX's CameraInfo (camera-core is not served).
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
