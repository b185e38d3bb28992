package app.map.ipc;

import android.os.IInterface;

/**
 * Listener responsible for handle the click of the user on the marker in the map.
 */
public interface OnMarkerClickListener extends IInterface {
}
