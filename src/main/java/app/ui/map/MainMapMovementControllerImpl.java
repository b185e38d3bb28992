/*
 * Drives the Google Map camera and the map-side UI of the main screen. Every method casts this to
 * MainActivity.MapController to reach the activity, so any other subclass throws
 * ClassCastException; most methods then do nothing while activity.mapContext is null. Camera
 * helpers snap or animate to a point or to bounds. The callbacks copy the camera's center, zoom
 * and bearing into MapViewModel, toggle the bottom sheet, update the pin view model and branch on
 * FlowController's shared state. markerResource, written by onModeChanged and onStateChanged, must
 * hold 1 before the fleet sheet, the camera-moved coroutine and the custom-area pick logic run.
 */
package app.ui.map;


import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;

import api.response.StartupSettingsResponse;
import app.booking.state.AppConfig;
import app.booking.state.PaymentDefaults;
import app.booking.state.PaymentEvent;
import app.booking.state.PaymentEvents;
import app.camera.TaskDispatcher;
import app.flow.FlowController;
import app.flow.FlowState;
import app.flow.MapViewModel;
import app.geocode.ReverseGeocodingProvider;
import fentetix.CustomArea;
import fentetix.Place;
import fentetix.PlaceInCustomArea;
import fentetix.Position;
import avatar.AvatarViewModel;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

public abstract class MainMapMovementControllerImpl implements MapMovementController {
    /**
     * Runs only while isExpanded is false or unset. Each inset from the view model is added to the
     * base padding, with null counted as 0; for example, topPadding 120 and bottomPadding 300 give
     * setPadding(64, 184, 64, 364). It then either hands a fallback Position to the pickup
     * controller or recentres on a location chosen by flow state.
     */
    @Override
    public void resetCamera() {
        MainActivity.MapController controller = (MainActivity.MapController) this;
        MapViewModel viewModel = controller.activity.getViewModel();
        Boolean expanded = viewModel.isExpanded.getValue();
        if (expanded == null || !(expanded.booleanValue())) {
            LiveData<Integer> liveData = viewModel.topPadding;
            Integer padding = liveData.getValue();
            if (padding == null) {
                padding = 0;
            }
            int topPadding = padding.intValue();
            padding = viewModel.bottomPadding.getValue();
            if (padding == null) {
                padding = 0;
            }
            int bottomPadding = padding.intValue();

            // 64 also set padding of 64 for each side
            GoogleMap googleMap = controller.activity.mapContext;
            if (googleMap != null) {
                int paddedTop = 64 + topPadding;
                int paddedBottom = 64 + bottomPadding;
                googleMap.setPadding(64, paddedTop, 64, paddedBottom);
            }

            PaymentDefaults paymentDefaults = PaymentDefaults.instance;
            LiveData<Position> liveData2 = PaymentDefaults.defaultPaymentMethod;
            Position position = liveData2.getValue();
            // A Position flagged fallback goes to setPickupLocation and the camera is not moved
            // here; the return also skips the state switch below.
            if (position != null && position.fallback) {
                controller.activity.pickupController.setPickupLocation(position.toLatLng());
                return;
            }

            // Nothing moves when centerLocation is unset, even in WhereTo, where the value is
            // replaced below.
            LatLng value = viewModel.centerLocation.getValue();
            if (value != null) {
                FlowController flowController = FlowController.INSTANCE;
                FlowState flowState = FlowController.stateLiveData.getValue();
                if (flowState == null) {
                    return;
                }
                // WhereTo swaps the center for the stored Position and returns if that is null.
                // The five listed states keep the current center. Any other state returns without
                // moving.
                switch (flowState) {
                    case WhereTo:
                        Position position2 = liveData2.getValue();
                        if (position2 == null) {
                            return;
                        }
                        value = position2.toLatLng();
                        break;
                    case ChoosePickup:
                    case ChooseDestination:
                    case Tracking:
                    case Searching:
                    case PreSearching:
                        break;
                    default:
                        return;
                }
                // Snaps without animation at the view model's default zoom, with tilt and bearing
                // reset to 0.
                controller.moveToLocation(value);
            }
        }
    }

    @Override
    public void moveCameraTo(final LatLng position, float zoom) {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        GoogleMap googleMap = controller.activity.mapContext;
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        }
    }

    @Override
    public void animateCameraTo(final LatLng position, float zoom) {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        GoogleMap googleMap = controller.activity.mapContext;
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        }
    }

    @Override
    public void onMapReady() {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        MainActivity mainActivity = controller.activity;
        GoogleMap googleMap = mainActivity.mapContext;
        if (googleMap != null) {
            // reset route controller
            mainActivity.routeController.reset();

            final MapViewModel viewModel = controller.activity.getViewModel();
            viewModel.centerLocation.setValue(googleMap.getCameraPosition().target);
            viewModel.zoom.setValue(Float.valueOf(googleMap.getCameraPosition().zoom));
            viewModel.bearing.setValue(Float.valueOf(googleMap.getCameraPosition().bearing));

            Integer markerResource = viewModel.markerResource.getValue();
            if (markerResource != null && markerResource.intValue() == 1) {
                controller.activity.fleetSheet.show();
            }

            controller.activity.handler.postDelayed(new TaskDispatcher(viewModel, 27), 10000L);

            viewModel.setBottomSheetVisible(false);
        }
    }

    @Override
    public void moveToBounds(final LatLngBounds bounds, int padding) {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        GoogleMap googleMap = controller.activity.mapContext;
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        }
    }

    @Override
    public void moveToLocation(final LatLng location) {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        MainActivity mainActivity = controller.activity;
        GoogleMap googleMap = mainActivity.mapContext;
        if (googleMap != null) {
            float zoom = mainActivity.getViewModel().defaultZoom;
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(location, zoom, 0.0f, 0.0f)));
        }
    }

    @Override
    public void onStateChanged(int state) {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        MainActivity mainActivity = controller.activity;
        GoogleMap googleMap = mainActivity.mapContext;
        if (googleMap != null) {
            MapViewModel viewModel = mainActivity.getViewModel();
            if (state == 1) {
                final AvatarViewModel pinViewModel = controller.activity.getPaymentViewModel();
                pinViewModel.pinText.l("");

                androidx.lifecycle.y_2<Integer> pinIcon = pinViewModel.pinIcon;
                FlowController companion = FlowController.INSTANCE;
                // ChoosePickup gets the black pin; every other state, null included, gets pin_up.
                pinIcon.l(FlowController.stateLiveData.getValue() != FlowState.ChoosePickup ?
                        R.drawable.pin_up : R.drawable.pin_up_black);
                pinViewModel.pinVisibility.l(8);

                PaymentEvents events = new PaymentEvents();
                events.send(PaymentEvent.SHOWN);
            }
            viewModel.setBottomSheetVisible(true);
            // onMapReady, updateForState and onDefaultCameraMoved each act on the fleet sheet or
            // coroutine only when this holds 1.
            viewModel.markerResource.setValue(state);
        }
    }

    @Override
    public void updateForState() {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        GoogleMap googleMap = controller.activity.mapContext;
        if (googleMap != null) {
            FlowController flowController = FlowController.INSTANCE;
            FlowState currentState = FlowController.stateLiveData.getValue();
            if (currentState != null) {
                // Only these eight states reset the route controller; the others keep their
                // routes.
                switch (currentState) {
                    case WhereTo:
                    case ChoosePickup:
                    case ChooseDestination:
                    case Tracking:
                    case Ride:
                    case Scooters:
                    case Bicycles:
                    case Rent:
                        controller.activity.routeController.reset();
                        break;
                    default:
                        break;
                }
            }
            FlowState pickState = FlowController.stateLiveData.getValue();
            // Undoes the true value that CameraMovedCoroutine sets for the same two states.
            if (pickState == FlowState.ChoosePickup || pickState == FlowState.ChooseDestination) {
                ReverseGeocodingProvider reverseGeocodingProvider = ReverseGeocodingProvider.INSTANCE;
                ReverseGeocodingProvider.INSTANCE.getLoading().setValue(Boolean.FALSE);
            }
            MapViewModel viewModel = controller.activity.getViewModel();
            androidx.lifecycle.y_2<Integer> pinIcon = controller.activity.getPaymentViewModel().pinIcon;
            FlowController flowController2 = FlowController.INSTANCE;
            // The black dropped pin is used only in ChoosePickup, matching the pin_up choice in
            // onStateChanged.
            pinIcon.l(FlowController.stateLiveData.getValue() != FlowState.ChoosePickup ?
                    R.drawable.pin_dropped : R.drawable.pin_dropped_black);
            controller.activity.getPaymentViewModel().pinVisibility.l(0);
            LiveData<FlowState> liveData = FlowController.stateLiveData;
            FlowState[] flowStateArr = {FlowState.ChoosePickup, FlowState.ChooseDestination};
            // The center is copied from the camera only while picking, so other states keep a
            // center set elsewhere. Zoom and bearing below are copied in every state.
            if (ArraysKt.contains(flowStateArr, liveData.getValue())) {
                viewModel.centerLocation.setValue(googleMap.getCameraPosition().target);
            }
            viewModel.zoom.setValue(Float.valueOf(googleMap.getCameraPosition().zoom));
            viewModel.bearing.setValue(Float.valueOf(googleMap.getCameraPosition().bearing));
            viewModel.setBottomSheetVisible(false);
            Integer markerResource = viewModel.markerResource.getValue();
            if (markerResource != null && markerResource.intValue() == 1) {
                controller.activity.fleetSheet.show();
                FlowState selectedState = liveData.getValue();
                if (selectedState == FlowState.ChooseDestination) {
                    com.google.gson.internal.h_2 geoUtils = com.google.gson.internal.h_2.E;
                    LatLng geoTarget = googleMap.getCameraPosition().target;
                    // h_2.E.g receives the camera target and yields a CustomArea or null. A null
                    // here, or a null from j below, leads to the fallback block under unit ==
                    // null.
                    CustomArea findAreaContaining = geoUtils.g(geoTarget);
                    Unit unit = null;
                    if (findAreaContaining != null) {
                        controller.activity.mapView.addVehicle(findAreaContaining);
                        LatLng geoTarget2 = googleMap.getCameraPosition().target;
                        // j receives the camera target and the area's places. A non-null result
                        // becomes the pick: its place location, or null, goes to centerLocation.
                        // The camera animates there over 200 ms because true is non-null, then a
                        // route is requested and the place is selected.
                        PlaceInCustomArea findNearestArea = geoUtils.j(geoTarget2, findAreaContaining.getPlaces());
                        if (findNearestArea != null) {
                            androidx.lifecycle.MutableLiveData<LatLng> mutableLiveData = viewModel.centerLocation;
                            Position location2;
                            Place place = findNearestArea.getPlace();
                            mutableLiveData.setValue((place == null || (location2 = place.getLocation()) == null) ? null : location2.toLatLng());
                            Place place2 = findNearestArea.getPlace();
                            Position location;
                            if (!(place2 == null || (location = place2.getLocation()) == null)) {
                                controller.moveToLocationAnimated(location.toLatLng(), true);
                            }
                            controller.activity.getViewModel().requestRoute(findAreaContaining, findNearestArea);
                            controller.activity.locationPicker.selectPlace(findNearestArea.getPlace());
                            // unit marks that a place was chosen; it stays null when either lookup
                            // returns null.
                            unit = Unit.INSTANCE;
                        }
                    }
                    // In the fallback, each configured area is added or removed by h against the
                    // camera target. An area added above survives only if h also accepts it. The
                    // route is then cleared with nulls, and the picker gets a Position built from
                    // the target with the other fields zero or false.
                    if (unit == null) {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        StartupSettingsResponse value = AppConfig.startupSettings.getValue();
                        Iterable<CustomArea> customAreas;
                        // Missing startup settings or custom areas skip the loop, but the route
                        // clearing and picker update below still run.
                        if (!(value == null || (customAreas = value.getCustomAreas()) == null)) {
                            for (CustomArea customArea : customAreas) {
                                com.google.gson.internal.h_2 geoUtils2 = com.google.gson.internal.h_2.E;
                                LatLng geoTarget3 = googleMap.getCameraPosition().target;
                                if (geoUtils2.h(geoTarget3, customArea)) {
                                    controller.activity.mapView.addVehicle(customArea);
                                } else {
                                    controller.activity.mapView.removeVehicle(customArea);
                                }
                            }
                        }
                        controller.activity.getViewModel().requestRoute(null, null);
                        LatLng geoTarget4 = googleMap.getCameraPosition().target;
                        controller.activity.locationPicker.setPosition(false, false, new Position(geoTarget4.latitude, geoTarget4.longitude, 0.0f, 0.0f, 0.0f, false, 60));
                    }
                } else if (selectedState == FlowState.ChoosePickup) {

                    // if location has custom area
                    com.google.gson.internal.h_2 geoUtils = com.google.gson.internal.h_2.E;
                    // Same flow as the ChooseDestination branch, except that the animation is
                    // guarded and the fallback passes null to setPosition.
                    LatLng geoTarget = googleMap.getCameraPosition().target;
                    CustomArea findAreaContaining = geoUtils.g(geoTarget);
                    Unit unit = null;
                    if (findAreaContaining != null) {
                        controller.activity.mapView.addVehicle(findAreaContaining);
                        LatLng geoTarget2 = googleMap.getCameraPosition().target;
                        PlaceInCustomArea findNearestArea = geoUtils.j(geoTarget2, findAreaContaining.getPlaces());
                        if (findNearestArea != null) {
                            androidx.lifecycle.MutableLiveData<LatLng> mutableLiveData = controller.activity.getViewModel().centerLocation;
                            Position location2;
                            Place place = findNearestArea.getPlace();
                            mutableLiveData.setValue((place == null || (location2 = place.getLocation()) == null) ? null : location2.toLatLng());
                            Place place2 = findNearestArea.getPlace();
                            Position location;
                            if (!(place2 == null || (location = place2.getLocation()) == null)) {
                                // An exception from the animation is printed and swallowed, so the
                                // route request and place selection below still run.
                                try {
                                    controller.moveToLocationAnimated(location.toLatLng(), true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            controller.activity.getViewModel().requestRoute(findAreaContaining, findNearestArea);
                            controller.activity.locationPicker.selectPlace(findNearestArea.getPlace());
                            unit = Unit.INSTANCE;
                        }
                    }
                    if (unit == null) {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        StartupSettingsResponse value = AppConfig.startupSettings.getValue();
                        Iterable<CustomArea> customAreas;
                        if (!(value == null || (customAreas = value.getCustomAreas()) == null)) {
                            for (CustomArea customArea : customAreas) {
                                com.google.gson.internal.h_2 geoUtils2 = com.google.gson.internal.h_2.E;
                                LatLng geoTarget3 = googleMap.getCameraPosition().target;
                                if (geoUtils2.h(geoTarget3, customArea)) {
                                    controller.activity.mapView.addVehicle(customArea);
                                } else {
                                    controller.activity.mapView.removeVehicle(customArea);
                                }
                            }
                        }
                        controller.activity.getViewModel().requestRoute(null, null);
                        // Unlike the ChooseDestination branch, the picker receives null instead of
                        // a Position from the camera target.
                        controller.activity.locationPicker.setPosition(false, false, null);
                    }
                }
            }
            // Queued on every call with a live map, whatever the state, and earlier posts are not
            // removed; in this class only onModeChanged(1) clears the handler.
            controller.activity.handler.postDelayed(new TaskDispatcher(viewModel, 27), 10000L);
        }
    }

    @Override
    public void animateToBounds(LatLngBounds bounds) {
        GoogleMap googleMap = ((MainActivity.MapController) this).activity.mapContext;
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 64));
        }
    }

    @Override
    public void moveToBoundsAnimated(final LatLngBounds latLngBounds, Boolean animated) {
        if (animated == null) {
            GoogleMap googleMap = ((MainActivity.MapController) this).activity.mapContext;
            if (googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 64));
            }
        } else {
            GoogleMap googleMap2 = ((MainActivity.MapController) this).activity.mapContext;
            if (googleMap2 != null) {
                googleMap2.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 64), 200, null);
            }
        }
    }

    @Override
    public void moveToLocationAnimated(LatLng latLng, Boolean animated) {
        final MainActivity.MapController controller = (MainActivity.MapController) this;
        GoogleMap googleMap = controller.activity.mapContext;
        if (googleMap != null) {
            float zoom = controller.activity.getViewModel().defaultZoom;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0.0f, 0.0f));
            if (animated == null) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.animateCamera(cameraUpdate, 200, null);
            }
        }
    }

    @Override
    public void onModeChanged(int mode) {
        MainActivity.MapController controller = (MainActivity.MapController) this;
        MainActivity mainActivity = controller.activity;
        GoogleMap googleMap = mainActivity.mapContext;
        if (googleMap != null) {
            MapViewModel viewModel = mainActivity.getViewModel();
            if (mode == 1) {
                controller.activity.handler.removeCallbacksAndMessages(null);
                viewModel.isMapReady.setValue(Boolean.TRUE);
            }
            viewModel.markerResource.setValue(mode);
            viewModel.setBottomSheetVisible(true);
        }
    }

    // Camera moved
    @Override
    public void onDefaultCameraMoved() {
        MainActivity.MapController controller = (MainActivity.MapController) this;
        MainActivity mainActivity = controller.activity;
        GoogleMap googleMap = mainActivity.mapContext;
        if (googleMap != null) {
            Integer markerResource = mainActivity.getViewModel().markerResource.getValue();
            // With markerResource 1, CameraMovedCoroutine is launched on the activity's lifecycle
            // scope on the main dispatcher, where LiveData.setValue must run; the scope cancels it
            // if the activity is destroyed first.
            if (markerResource != null && markerResource.intValue() == 1) {
                MainActivity mainActivity2 = controller.activity;
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity2);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CameraMovedCoroutine(null));
            }
        }
    }
}
