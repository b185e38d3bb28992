/*
 * Declares the calls a map view forwards to its remote counterpart: the lifecycle steps, state
 * saving, and getting the map either at once through getMap or later through an
 * OnMapReadyCallback.
 */
package app.map.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface MapViewDelegate extends IInterface {
    @RecentlyNonNull()
    r8.b_2 getMap();

    void onCreate(@RecentlyNonNull() Bundle savedInstanceState) throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(@RecentlyNonNull() Bundle outState);

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;
}
