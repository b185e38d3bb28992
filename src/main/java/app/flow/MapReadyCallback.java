/*
 * Finishes the main screen's setup once the map reports ready. onMapReady stores the map on the
 * activity, registers the activity's camera and click listeners, switches off built-in controls
 * and gestures through the settings delegate, and hands the map to the drawer's map view. Only
 * after that does it start camera control and location tracking and hide the loading view. Each
 * settings call can raise RemoteException, which is wrapped in MapRemoteException, so a failure
 * stops the rest of the setup.
 */
package app.flow;

import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.widgets.map_view.SmartyMapView;

import app.databinding.MapDrawerBinding;
import app.map.ipc.UiSettingsDelegate;
import app.tasks.TaskDispatcher;

import java.util.Objects;

public final class MapReadyCallback implements maps.MapReadyListener {
    public final MainActivity activity;

    public MapReadyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapReady(maps.ClusterManagerContext googleMap) {
        MainActivity mainActivity = this.activity;
        int mapFlags = MainActivity.initMarker;
        checks.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.googleMap = googleMap;
        mainActivity.mapHelper.init();
        googleMap.setOnCameraMoveListener(mainActivity.zoomBearingListener);
        googleMap.setOnCameraIdleListener(mainActivity.cameraIdleListener);
        googleMap.setOnMapClickListener(mainActivity.mapClickListener);
        // The settings object is fetched again before each change, and Objects.requireNonNull
        // turns a null result into a NullPointerException that ends setup at that point.
        mapui.UiSettingsHolder uiSettings = googleMap.getUiSettings();
        {
            Objects.requireNonNull(uiSettings);
        }
        // The cast expects the delegate to be a UiSettingsDelegate, and each settings change below
        // makes the same cast.
        try {
            ((UiSettingsDelegate) uiSettings.delegate).setMyLocationButtonEnabled(false);
        } catch (RemoteException e) {
            throw new maperrors.MapRemoteException(e);
        }
        mapui.UiSettingsHolder uiSettings2 = googleMap.getUiSettings();
        {
            Objects.requireNonNull(uiSettings2);
        }
        // Scroll gestures are off in the map itself; the drawer's SmartyMapView gets its own scale
        // gesture detector further down.
        try {
            ((UiSettingsDelegate) uiSettings2.delegate).setScrollGesturesEnabled(false);
        } catch (RemoteException e) {
            throw new maperrors.MapRemoteException(e);
        }
        mapui.UiSettingsHolder uiSettings3 = googleMap.getUiSettings();
        {
            Objects.requireNonNull(uiSettings3);
        }
        try {
            ((UiSettingsDelegate) uiSettings3.delegate).setZoomControlsEnabled(false);
        } catch (RemoteException e) {
            throw new maperrors.MapRemoteException(e);
        }
        // With no drawer binding or no map view, the view wiring is skipped and the rest of
        // onMapReady still runs.
        MapDrawerBinding drawerBinding = (MapDrawerBinding) mainActivity.drawerBinding;
        if (drawerBinding != null) {
            SmartyMapView mapView = drawerBinding.mapView;
            if (mapView != null) {
                mapView.map = googleMap;
                mapView.scaleGestureDetector = new ScaleGestureDetector(mapView.getContext(), new mapgestures.ScaleListener(mapView));
                new GestureDetector(mapView.getContext(), new mapgestures.GestureListener(mapView));
            }
        }
        // The my-location layer is on only when map permission is granted and the flow state is
        // WhereTo; a missing permission or any other state turns it off.
        boolean whereTo;
        if (permissions.MapPermissions.instance.isGranted(mainActivity)) {
            FlowController flowController = FlowController.INSTANCE;
            if (FlowController.stateLiveData.getValue() == FlowState.WhereTo) {
                whereTo = true;
            } else {
                whereTo = false;
            }
        } else {
            whereTo = false;
        }
        googleMap.setMyLocationEnabled(whereTo);
        mapui.UiSettingsHolder uiSettings4 = googleMap.getUiSettings();
        {
            Objects.requireNonNull(uiSettings4);
        }
        try {
            ((UiSettingsDelegate) uiSettings4.delegate).setCompassEnabled(false);
        } catch (RemoteException e) {
            throw new maperrors.MapRemoteException(e);
        }
        mapui.UiSettingsHolder uiSettings5 = googleMap.getUiSettings();
        {
            Objects.requireNonNull(uiSettings5);
        }
        try {
            ((UiSettingsDelegate) uiSettings5.delegate).setTiltGesturesEnabled(false);
        } catch (RemoteException e) {
            throw new maperrors.MapRemoteException(e);
        }
        googleMap.setOnMarkerClickListener(new MarkerClickHandler(mainActivity));
        // A second idle callback, built around the cameraTask dispatcher entry, is set directly on
        // the map delegate after the activity's cameraIdleListener was registered above.
        TaskDispatcher cameraTask = TaskDispatcher.Index28;
        try {
            googleMap.delegate.setOnCameraIdleListener(new maps.CameraIdleCallback(cameraTask));
        } catch (RemoteException e) {
            throw new maperrors.MapRemoteException(e);
        }
        // Camera control and location tracking start only after every setting above has been
        // applied, and the loading view is hidden last.
        mainActivity.cameraController.init();
        mainActivity.locationHelper.start();
        mainActivity.loadingView.setVisible(false);
    }
}
