package app.map.ipc;

import android.os.IInterface;

/**
 * Interface called when the map starts moving.
 */
public interface OnCameraMoveStartedListener extends IInterface {
}
