/*
 * Ignores all four camera device state events. CompositeStateCallback leaves instances of it out
 * when building its list.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

public final class NoOpStateCallback extends CameraDevice.StateCallback {

    @Override
    public void onOpened(CameraDevice camera) {}

    @Override
    public void onDisconnected(CameraDevice camera) {}

    @Override
    public void onError(CameraDevice camera, int error) {}

    @Override
    public void onClosed(CameraDevice camera){}
}
