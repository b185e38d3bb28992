package app.map.ipc;

import android.os.IInterface;

/**
 * Interface called when the map stops moving.
 */
public interface OnCameraIdleListener extends IInterface {
}
