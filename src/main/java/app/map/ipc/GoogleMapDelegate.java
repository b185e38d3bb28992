/*
 * Declares the operations on one live map: reading and animating the camera, adding and removing
 * markers, polylines and circles, registering click, camera and load listeners, and reaching the
 * projection and UI settings. Methods that declare RemoteException pass remote failures on to the
 * caller, while the rest cannot throw that checked exception, so an implementation must handle it
 * itself. Listener setters take this package's listener interfaces, whose stubs turn incoming
 * calls back into app callbacks.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Interface responsible for communication between the Android application context and the Google
 * Maps service.
 */
public interface GoogleMapDelegate extends IInterface {
    @RecentlyNonNull()
    CameraPosition getCameraPosition();

    void clear() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    /**
     * Takes the location source as an r8.b_2 wrapper rather than a typed interface, as
     * setOnMapRenderedListener does.
     */
    void setLocationSource(@RecentlyNonNull() r8.b_2 wrapper) throws RemoteException;

    /**
     * Returns a g9.k_2, the same type the marker listener stubs rebuild from an incoming binder.
     */
    g9.k_2 addMarker(r9.g_2 options);

    g9.d_2 addPolyline(r9.k_2 options);

    g9.a_2 addCircle(r9.j_2 options);

    void animateCamera(r8.b_2 update, CancelableCallback callback) throws RemoteException;

    /**
     * Same as the overload above, with an extra duration argument.
     */
    void animateCamera(r8.b_2 update, int duration, CancelableCallback callback) throws RemoteException;

    void stopAnimation() throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener listener) throws RemoteException;

    void setOnMapClickListener(OnMapClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(OnMapLongClickListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException;

    boolean removeMarker(r9.e_2 target);

    void setOnCameraIdleListener(OnCameraIdleListener listener) throws RemoteException;

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) throws RemoteException;

    void setOnCameraMoveListener(OnCameraMoveListener listener) throws RemoteException;

    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnMapLoadedCallback(OnMapLoadedCallback callback) throws RemoteException;

    @RecentlyNonNull()
    ProjectionHolder getProjection();

    @RecentlyNonNull()
    UiSettingsDelegate getUiSettings();

    void setOnMapRenderedListener(@RecentlyNonNull() r8.b_2 wrapper) throws RemoteException;
}
