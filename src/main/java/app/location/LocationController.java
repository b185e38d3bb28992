/*
 * Drives the main map from the current position: it publishes the user location, moves the camera
 * according to the booking flow state, and shows, hides or selects custom areas. The
 * locationRequested flag ties the steps together: startLocating sets it when permission is
 * missing, onLocationEnabled acts on it and schedules refreshTask, and pauseLocating, showError,
 * the permission callback and refreshTask clear it. Every method reaches the activity by casting
 * this to MainActivity.MapLocationController, so only that subclass can be used.
 */
package app.location;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import checks.Intrinsics;

import cluster.ClusterManagerContext;

import kotlin.collections.ArraysKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.internal.h_2;
import com.dalsalin.client.providers.location.LocationProvider;
import com.dalsalin.client.ui.main.MainActivity;

import kotlin.Unit;

import app.flow.BooleanCallback;
import app.flow.FlowController;
import app.flow.FlowState;

import app.ui.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import fentetix.CustomArea;
import fentetix.MicroVehicle;
import fentetix.Place;
import fentetix.PlaceInCustomArea;
import fentetix.Position;

import permissions.PermissionSets;

import api.response.StartupSettingsResponse;

import app.booking.state.AppConfig;
import app.booking.state.PaymentDefaults;
import app.booking.state.PaymentStore;

import app.camera.AppStrings;

import app.ui.RequestCode;
import android.util.Log;

/** Location handling */
public abstract class LocationController implements LocationCallbacks {
    /**
     * Clears the pending request and refreshes with a camera move; it is posted with a delay by
     * onLocationEnabled or run at once by pauseLocating.
     */
    public final Runnable refreshTask = () -> {
        locationRequested = false;
        refreshMap(true);
    };

    /**
     * True only while a location permission request started by startLocating is outstanding;
     * onLocationEnabled does its extra work only while it is set.
     */
    public boolean locationRequested;

    /**
     * Refreshes the map first, then marks a request as pending only when permission is not yet
     * held, and asks the activity for permission with this object as listener.
     */
    @Override
    public void startLocating() {
        refreshMap(true);
        MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
        locationRequested = !controller.mainActivity.hasLocationPermission();
        controller.mainActivity.requestLocationPermission(this, null);
    }

    @Override
    public void moveCamera(LatLng latLng) {
        MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
        controller.mainActivity.mapCamera.zoomTo(latLng, 6.0f);
    }

    /**
     * Does nothing while no position is available. Otherwise it publishes the position as the user
     * location, moves the camera, then either selects the nearest place of a custom area or falls
     * back to showing the areas that contain the position.
     */
    @Override
    public void refreshMap(boolean moveCamera) {
        Position position = PaymentDefaults.defaultPaymentMethod.getValue();
        if (position != null) {
            LatLng latLng = new LatLng(position.getLat(), position.getLon());
            MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
            controller.mainActivity.getViewModel().userLocation.setValue(latLng);
            // A fallback position zooms to level 6 only when no camera move was asked for; with
            // moveCamera true it takes the flow-state path below.
            if (position.fallback && !moveCamera) {
                LatLng fallbackLatLng = position.toLatLng();
                controller.mainActivity.mapCamera.zoomTo(fallbackLatLng, 6.0f);
            } else {
                // In FentetixReserved the camera frames both the user and the reserved vehicle, or
                // zooms to the user when no vehicle is known; in every other state it only moves
                // there.
                FlowState state = FlowController.stateLiveData.getValue();
                if (state == FlowState.FentetixReserved) {
                    MicroVehicle vehicle = PaymentStore.billingAddress.getValue();
                    if (vehicle == null) vehicle = null;
                    if (vehicle != null) {
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        boundsBuilder.include(latLng);
                        Position vehicleLatSource;
                        Position vehicleLonSource;
                        // Each vehicle coordinate falls back to 0.0 separately when the vehicle
                        // has no position.
                        boundsBuilder.include(new LatLng(
                                        (vehicleLatSource = vehicle.getPosition()) == null ? 0.0 : vehicleLatSource.getLat(),
                                        (vehicleLonSource = vehicle.getPosition()) != null ? vehicleLonSource.getLon() : 0.0));
                        LatLngBounds bounds = boundsBuilder.build();
                        Log.d(this.getClass().getSimpleName(), "moving camera from FentetixReserved");
                        controller.mainActivity.mapCamera.fitBounds(bounds);
                    } else {
                        controller.mainActivity.mapCamera.zoomTo(latLng, 6.0f);
                    }
                } else {
                    controller.mainActivity.mapCamera.moveTo(latLng);
                }
            }
            // The area g returns is kept only in the ChooseDestination and ChoosePickup states;
            // the place found by j is then focused and set as the ride place.
            h_2 geometry = h_2.E;
            CustomArea customArea = geometry.g(position.toLatLng());
            // Acts as a flag: it is set only when a nearest place with a location was focused; in
            // every other case it stays null and the fallback below runs.
            Unit handled;
            if (customArea != null) {
                FlowState[] flowStateArr = new FlowState[]{FlowState.ChooseDestination, FlowState.ChoosePickup};
                if (!ArraysKt.contains(flowStateArr, FlowController.stateLiveData.getValue())) {
                    customArea = null;
                }
                if (customArea != null) {
                    controller.mainActivity.placesController.showArea(customArea);
                    PlaceInCustomArea nearestArea = geometry.j(position.toLatLng(), customArea.getPlaces());
                    controller.mainActivity.getViewModel().setCustomArea(customArea, nearestArea);
                    Place place;
                    Position placePosition;
                    if (
                        nearestArea != null
                        && (  place = nearestArea.getPlace() ) != null
                        && (  placePosition = place.getLocation() ) != null
                      ) {
                        LatLng placeLatLng = placePosition.toLatLng();
                        controller.mainActivity.mapCamera.focusOn(placeLatLng, Boolean.FALSE);
                        controller.mainActivity.rideStateController.setPlace(nearestArea.getPlace());
                        handled = Unit.INSTANCE;
                    } else {
                        handled = null;
                    }
                } else {
                    handled = null;
                }
            } else {
                handled = null;
            }
            // No custom area place was selected: show only the areas that contain the position
            if (  handled == null ) {
                // Each configured area is shown when h returns true for the position and hidden
                // otherwise; with no settings or no areas nothing is toggled, but the view model's
                // area is still cleared and the position set.
                StartupSettingsResponse mainSettings = AppConfig.settings.getValue();
                if (mainSettings != null) {
                    Iterable customAreas = mainSettings.getCustomAreas();
                    if (  customAreas != null ) {
                        for (CustomArea customArea2 : (Iterable<CustomArea>) customAreas) {
                            if (h_2.E.h(position.toLatLng(), customArea2)) {
                                controller.mainActivity.placesController.showArea(customArea2);
                                continue;
                            }
                            controller.mainActivity.placesController.hideArea(customArea2);
                        }
                    }
                }

                controller.mainActivity.getViewModel().setCustomArea(null, null);
                controller.mainActivity.rideStateController.setPosition(false, true, position);
            }
        }
    }

    /**
     * Acts only while a request is pending: it refreshes without a camera move, cancels the
     * scheduled refresh and runs refreshTask at once, which refreshes again with a camera move and
     * clears the flag.
     */
    @Override
    public void pauseLocating() {
        if (locationRequested) {
            refreshMap(false);
            MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
            // A null token removes every pending callback and message on this handler, not just
            // refreshTask.
            controller.mainActivity.handler.removeCallbacksAndMessages(null);
            refreshTask.run();
        }
    }

    /**
     * The cluster layer gets location enabled whenever permission is held. Only while a request is
     * pending are updates started, the bottom fragment told the result is true, and a refresh
     * scheduled.
     */
    @Override
    public void onLocationEnabled() {
        MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
        ClusterManagerContext clusterManagerContext = controller.mainActivity.clusterContext;
        if (clusterManagerContext != null && controller.mainActivity.hasLocationPermission()) {
            clusterManagerContext.setLocationEnabled(true);
        }
        if (locationRequested) {
            LocationProvider.instance.startUpdates(controller.mainActivity);
            BaseFragment fragment = controller.mainActivity.getBottomFragment();
            if (fragment instanceof BooleanCallback) {
                ((BooleanCallback)fragment).onResult(true);
            }

            // Refreshes after 5000 ms unless pauseLocating cancels it and refreshes first.
            controller.mainActivity.handler.postDelayed(refreshTask, 5 * 1000L);
        }
    }

    /**
     * When any permission in the default set should show a rationale, the request is repeated with
     * a listener that ignores the outcome. Otherwise Android won't show the prompt again, or it
     * was never shown, so a dialog offers to open the app's settings instead.
     */
    @Override
    public void requestLocationPermission() {
        MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
        Activity activity = controller.mainActivity;
        boolean showRationale = false;
        for (String permission : PermissionSets.defaultPermissions.getPermissions()) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale) {
            controller.mainActivity.requestLocationPermission(new EmptyPermissionListener(), RequestCode.LOCATION_FOR_SCAN);
        } else {
            controller.mainActivity.dialogController.show(false, AppStrings.getStringChecked(com.dalsalin.client.R.string.message_location_permissions, "App.instance.getString(id)"), true, new OpenSettingsAction());
        }
    }

    /**
     * Only a fine-location grant starts location updates; other permissions are ignored.
     */
    @Override
    public void onPermissionGranted(final String permission) {
        if (Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
            final LocationPermissionCallback locationPermissionCallback = new LocationPermissionCallback();
            LocationProvider instance = LocationProvider.instance;
            MainActivity.MapLocationController controller = (MainActivity.MapLocationController) this;
            instance.requestLocationUpdates(controller.mainActivity, locationPermissionCallback);
        }
    }

    @Override
    public void showError(String permission) {
        locationRequested = false;
    }


    private final class OpenSettingsAction extends Lambda implements Function0 {
        OpenSettingsAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            MainActivity.MapLocationController controller = (MainActivity.MapLocationController) LocationController.this;
            Uri fromParts = Uri.fromParts("package", controller.mainActivity.getPackageName(), null);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addFlags(268435456);
            intent.setData(fromParts);
            controller.mainActivity.startActivity(intent);
            return Unit.INSTANCE;
        }
    }
    /**
     * Receives the Boolean outcome of the update request: true continues through
     * onLocationEnabled, false drops the pending request.
     */
    private final class LocationPermissionCallback extends Lambda implements Function1 {
        LocationPermissionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            boolean granted = (Boolean) result;
            if (granted) {
                onLocationEnabled();
            } else {
                locationRequested = false;
            }
            return Unit.INSTANCE;
        }
    }
}
