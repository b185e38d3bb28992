// Stand-in for CameraX's Camera (camera-core is not served): a bound camera device.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
