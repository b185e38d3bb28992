/*
 * Single-method callback interface; onCameraIdle takes no arguments and returns nothing.
 */
package app.flow;

public interface CameraIdleListener {
    public void onCameraIdle();
}
