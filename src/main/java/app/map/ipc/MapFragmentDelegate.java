/*
 * Declares the calls a map fragment forwards to its remote counterpart: one per fragment lifecycle
 * step, plus view creation, inflation and asynchronous map delivery. MapFragmentDelegateProxy
 * implements it by sending each call across a binder.
 */
package app.map.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Interface responsible for attaching graphical interface to the map fragment.
 */
public interface MapFragmentDelegate extends IInterface {
    /**
     * Inflater, container and result all travel as r8.b_2 wrappers, so the view comes back wrapped
     * rather than as a View.
     */
    @RecentlyNonNull()
    r8.b_2 onCreateView(@RecentlyNonNull() r8.b_2 inflater, @RecentlyNonNull() r8.b_2 container, @RecentlyNonNull() Bundle savedInstanceState);

    void onCreate(@RecentlyNonNull() Bundle savedInstanceState) throws RemoteException;

    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onResume() throws RemoteException;

    void onInflate(@RecentlyNonNull() r8.b_2 activity, GoogleMapOptions options, @RecentlyNonNull() Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * Unlike the other lifecycle calls, it declares no RemoteException.
     */
    void onSaveInstanceState(@RecentlyNonNull() Bundle outState);

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
