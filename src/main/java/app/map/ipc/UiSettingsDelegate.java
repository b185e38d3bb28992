/*
 * Declares switches for the map's UI controls and gestures, reached through
 * GoogleMapDelegate.getUiSettings; isCompassEnabled is the only query.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface responsible for controlling relative settings of the UI in the map.
 */
public interface UiSettingsDelegate extends IInterface {
    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Declares no RemoteException, unlike every setter here, so implementations cannot pass a
     * remote failure on as that checked exception.
     */
    boolean isCompassEnabled();

    void setMapToolbarEnabled(boolean enabled) throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;
}
