/*
 * Fans camera device state events out to a list of state callbacks, leaving out any
 * NoOpStateCallback when built. Each of the four events goes to the kept callbacks in the order
 * the list was given.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CompositeStateCallback extends CameraDevice.StateCallback {
    public final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public CompositeStateCallback(List<CameraDevice.StateCallback> callbacks) {
        for(CameraDevice.StateCallback callback : callbacks){
            // The kept callbacks go into this object's own list. Adding to or removing from the
            // passed list afterwards does not change which callbacks get events.
            if(!(callback instanceof NoOpStateCallback)){
                this.callbacks.add(callback);
            }
        }
    }
    @Override
    public void onOpened(CameraDevice camera) {
        for(CameraDevice.StateCallback callback : callbacks){
            callback.onOpened(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for(CameraDevice.StateCallback callback : callbacks){
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for(CameraDevice.StateCallback callback : callbacks){
            callback.onError(camera, error);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for(CameraDevice.StateCallback callback : callbacks){
            callback.onClosed(camera);
        }
    }
}
