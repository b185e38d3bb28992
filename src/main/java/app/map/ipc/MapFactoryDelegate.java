/*
 * Declares the entry point that takes an initializing wrapper and int and hands out the camera
 * update factory, a view factory, and new fragment or view delegates for the map.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Interface responsible for Map and MapView creation.
 */
public interface MapFactoryDelegate extends IInterface {
    void initialize(r8.b_2 wrapper, int value) throws RemoteException;

    CameraUpdateFactoryDelegate getCameraUpdateFactory();

    g9.h_2 getViewFactory();

    MapFragmentDelegate createMapFragmentDelegate(r8.b_2 wrapper);

    MapViewDelegate createMapViewDelegate(r8.b_2 wrapper, GoogleMapOptions options);
}
