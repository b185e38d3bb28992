package app.map.ipc;

import android.os.IInterface;

/**
 * Interface responsible for creating the info window of an existing marker.
 */
public interface InfoWindowAdapter extends IInterface {
}
