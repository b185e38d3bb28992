/*
 * Drives the main map screen by moving four navigation hosts in the activity (top, bottom, full
 * screen and overlay) to the screens each app state needs, and adjusts the map, the drawer
 * container and the view model to match. The methods reach the activity through
 * ((MainActivity.ScreenNavigator) this).mainActivity. A show method usually empties the hosts it
 * doesn't use with clearTop, clearBottom or clearFullScreen. It then hands a Navigate* callback to
 * navigateTop, navigateBottom, navigateFullScreen or navigateOverlay, which run it only when the
 * host has a current destination that differs from the target id. Full-screen screens make
 * drawerFragmentContainer visible and bottom-sheet screens hide it, while overlay screens toggle
 * webViewFragment instead. The open methods start other activities and leave the hosts alone.
 */
package app.main.navigation;

import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.ui.fragment.BaseFragment;

import expense.business.PaymentMethod;

import app.ride.pickup.BaseChooseOnMapFragment;
import app.ride.pickup.RideEstimateSource;

import mapcluster.ClusterItemProvider;

import co.q_2;
import kotlin.Unit;

import com.google.gson.Gson;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity;
import com.dalsalin.client.ui.order_history.OrderHistoryActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.payment.business.BusinessActivity;

import app.ui.GsonProvider;
import app.ui.RequestCode;

import app.databinding.MapDrawerBinding;

import app.navigation.ActivityNavigator;

import java.util.List;

import app.flow.FlowState;
import app.flow.MapViewModel;
import app.flow.PostLoginAction;
import app.flow.ReceiptCallbackLambda;

import fentetix.MicroVehicleOffer;
import fentetix.FentetixNoParkingZone;
import fentetix.Place;
import fentetix.Position;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import place.PlaceProvider;

import app.report.problem.ReportCategory;

import app.booking.state.AppConfig;
import app.booking.state.PaymentDefaults;
import app.booking.state.PaymentStore;

/**
 * Holds no fields of its own. The map, binding, view model, mapLayer, handler and camera listeners
 * it changes all belong to the activity reached through the ScreenNavigator cast, which throws
 * ClassCastException if the concrete object is not a MainActivity.ScreenNavigator.
 */
public abstract class MainNavigator implements ActionBarController {

    @Override
    public void openOrderHistory() {
        // Starts a separate activity; none of the four hosts move.
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        OrderHistoryActivity.launch(mainActivity);
    }

    /**
     * Pairs with hideOverlay: this shows webViewFragment and moves the overlay host to
     * displayErrorWebFragment, while hideOverlay hides that container and moves the host to
     * emptyScreen3. The top, bottom and full-screen hosts are left as they are.
     */
    @Override
    public void showErrorWeb() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        // A null binding skips only the visibility change and the navigation below still runs. The
        // same guard recurs throughout this class.
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.webViewFragment;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
        navigateOverlay(R.id.displayErrorWebFragment, NavigateDisplayErrorWeb.INSTANCE);
    }

    @Override
    public void showReservedBottom() {
        // Top and full screen are emptied first, so the reserved screen in the bottom host is the
        // only panel over the map.
        clearTop();
        clearFullScreen();

        navigateBottom(R.id.reservedBottomFragment, NavigateReservedBottom.INSTANCE);

        GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        // The reset acts on the activity's cluster manager, so it is set only while there is one.
        app.map.ClusterManagerContext clusterManager = ((MainActivity.ScreenNavigator) this).mainActivity.clusterManager;
        if (map != null && clusterManager != null) {
            // MapResetCallback becomes the camera-idle listener. It replaces any picker or
            // tracking idle listener set earlier by showChooseDestination, showChoosePickup or
            // showTracking.
            map.setOnCameraIdleListener(new MapResetCallback(clusterManager, this));
        }

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        // Bottom-sheet screens such as this one hide drawerFragmentContainer; the full-screen
        // screens make it visible.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        // This screen leaves isLoading FALSE, whereas most full-screen screens set it TRUE.
        mainActivity1.getViewModel().isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public void openBusiness(PaymentMethod paymentMethod) {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        Intent intent = new Intent(mainActivity, BusinessActivity.class);
        // The payment method goes into the intent as a JSON string under "payment_method", so
        // BusinessActivity has to read that key and parse it back with a compatible Gson setup.
        // RequestCode.BUSINESS is handed to ActivityNavigator.startForResult together with the
        // intent.
        intent.putExtra("payment_method", GsonProvider.gson.toJson(paymentMethod));
        ActivityNavigator.startForResult(mainActivity, intent, RequestCode.BUSINESS);
    }

    /**
     * Fentetix result in the bottom host, with top and full screen emptied and the drawer
     * container hidden.
     */
    @Override
    public void showFentetixCanceled() {
        clearTop();
        clearFullScreen();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        // The guard id is fentetixEndedFragment, while the callback follows
        // action_to_fentetix_canceled_fragment. The bottom host is therefore left alone whenever
        // it already shows fentetixEndedFragment, and is navigated from any other destination.
        navigateBottom(R.id.fentetixEndedFragment, NavigateFentetixCanceled.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public void showPlacesSelect() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        // The full-screen host moves before top and bottom are emptied. Each call drives its own
        // NavController, so this order only decides which host switches first.
        navigateFullScreen(R.id.placesSelectFragment, NavigatePlacesSelect.INSTANCE);
        clearTop();
        clearBottom();

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * A repeat call while cryptoWebViewFragment is current still runs the clears, the visibility
     * change and the isLoading step, but navigateFullScreen skips the action, so the screen is not
     * pushed again.
     */
    @Override
    public void showCryptoWebView() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.cryptoWebViewFragment, NavigateCryptoWebView.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showCancelRide() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        // The action action_to_cancel_ride_fragment has to lead to cancelRideFragment; otherwise
        // the guard never matches and each call pushes the screen again.
        navigateFullScreen(R.id.cancelRideFragment, NavigateCancelRide.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * Full-screen fentetix details for the vehicle offer selected in the bottom host. If the
     * bottom host has none, the full-screen host's selection is used instead.
     */
    @Override
    public void showFentetixDetails() {
        // Handed to NavigateFentetixDetails, which reads it only when the navigation callback
        // runs.
        Ref.ObjectRef<MicroVehicleOffer> objectRef = new Ref.ObjectRef<>();
        BaseFragment fragment = ((MainActivity.ScreenNavigator) this).mainActivity.getBottomFragment();
        MicroVehicleOffer fentetixLauncherOffer = null;

        // Only a ClusterItemProvider in the bottom host is asked here. A null selection there, or
        // a fragment of any other type, sends the lookup on to the full-screen host.
        if (fragment instanceof ClusterItemProvider) {
            fentetixLauncherOffer = ((ClusterItemProvider) fragment).getSelectedItem();
            objectRef.element = fentetixLauncherOffer;
        }

        if (objectRef.element == null) {
            BaseFragment fragment2 = ((MainActivity.ScreenNavigator) this).mainActivity.getFullScreenFragment();
            if (fragment2 instanceof ClusterItemProvider) {
                fentetixLauncherOffer = ((ClusterItemProvider) fragment2).getSelectedItem();
                objectRef.element = fentetixLauncherOffer;
            }
        }

        // The selection has already been read before clearTop and clearBottom move those hosts to
        // their empty screens.
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        // If neither host yields an offer, the holder stays null and NavigateFentetixDetails
        // passes a null offer string.
        navigateFullScreen(R.id.fentetixDetailsFragment, new NavigateFentetixDetails(objectRef));

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * Bottom-sheet fentetix picker for the vehicle type in str. It carries over any offer
     * already selected in the full-screen host.
     */
    @Override
    public void showFentetixSelect(String str) {
        FrameLayout frameLayout;
        // Only the full-screen host is asked for an offer, unlike showFentetixDetails and
        // showReportProblem, which try the bottom host first.
        BaseFragment fragment = ((MainActivity.ScreenNavigator) this).mainActivity.getFullScreenFragment();
        ClusterItemProvider clusterItemProvider = null;
        if (fragment instanceof ClusterItemProvider) {
            clusterItemProvider = (ClusterItemProvider) fragment;
        }

        MicroVehicleOffer fentetixLauncherOffer = null;
        if (clusterItemProvider != null) {
            fentetixLauncherOffer = clusterItemProvider.getSelectedItem();
        }

        // The offer is captured before clearFullScreen empties the host it came from.
        clearTop();
        clearFullScreen();

        // str is passed on unchanged as the fleetType argument; the offer is serialized only when
        // the callback runs.
        navigateBottom(R.id.fentetixSelectFragment, new NavigateFentetixSelect(
                str, fentetixLauncherOffer));

        GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        // Clearing removes everything drawn on the map before the no-parking zones are handed to
        // mapLayer below.
        if (map != null) {
            map.clear();
        }

        MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
        List<FentetixNoParkingZone> value = AppConfig.fentetixNoParkingZones.getValue();
        // A null zone list skips setNoParkingZones entirely rather than passing an empty list.
        if (value != null) {
            mainActivity2.mapLayer.setNoParkingZones(value);
        }

        GoogleMap map1 = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        if (map1 != null) {
            // A RemoteException from the map call is rethrown inside RuntimeRemoteException, so it propagates out
            // of this method.
            try {
                // Keeps the checked RemoteException catch valid.
                if (false) {
                    throw (RemoteException) null;
                }
                map1.setMaxZoomPreference(30.0F);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        MainActivity mainActivity4 = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity4.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        MainActivity mainActivity5 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity5.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showXSell() {
        // Top shows the address screen and bottom shows the cross-sell screen, while full screen
        // is emptied. Unlike showFleetSelect, this method switches my-location off without
        // checking permission.
        clearFullScreen();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        // topAddressFragment is also the guard id in showSearching, showFleetSelect and
        // showTracking. Moving between those screens therefore leaves an address screen that is
        // already shown in place instead of pushing another one.
        navigateTop(R.id.topAddressFragment, NavigateTopAddressFromDetails.INSTANCE);

        navigateBottom(R.id.xSellFragment, NavigateXSell.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);

        GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
    }

    /**
     * Full-screen screen entered through action_to_trip_ended_fragment; navigateFullScreen skips
     * it while the host is already at gardaFenFragment.
     */
    @Override
    public void showGardaFen() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.gardaFenFragment, NavigateGardaFen.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * Each clear method moves one host to its own empty destination. All three callbacks follow
     * action_to_empty_fragment, so the host's graph decides which empty screen that is. Each guard
     * id (emptyScreenBottom, emptyScreen, emptyScreenTop) must match that screen, or the action
     * repeats on every call.
     */
    public final void clearBottom() {
        navigateBottom(R.id.emptyScreenBottom, NavigateEmptyBottom.INSTANCE);
    }

    public final void clearFullScreen() {
        navigateFullScreen(R.id.emptyScreen, NavigateEmpty.INSTANCE);
    }

    public final void clearTop() {
        navigateTop(R.id.emptyScreenTop, NavigateEmptyTop.INSTANCE);
    }

    /** clearTop and clearFullScreen under the names the main setup empties the hosts by. */
    public final void navigateEmptyTop() {
        clearTop();
    }

    public final void navigateEmptyScreen() {
        clearFullScreen();
    }

    // Runs the callback only when the container is not already showing the given destination.
    public final void navigateBottom(int id, Function1<? super NavController, Unit> callback) {
        NavDestination destination2;
        NavController controller;

        // findNavController throws IllegalArgumentException when the bottom_fragment view is
        // missing or has no NavController. That case, like a null current destination, drops the
        // navigation silently instead of crashing.
        try {
            controller = Navigation.findNavController(((MainActivity.ScreenNavigator) this).mainActivity,
                    R.id.bottom_fragment);
        } catch (IllegalArgumentException e) {
            controller = null;
        }

        if (controller != null) {
            NavDestination destination = controller.getCurrentDestination();
            if (destination != null) {
                // Example: with the bottom host at reservedBottomFragment, showReservedBottom
                // passes that same id, so destination2 is null and the callback is skipped. From
                // searchingFragment, the callback runs.
                if (!(id == destination.getId())) {
                    destination2 = destination;
                } else {
                    destination2 = null;
                }
                if (destination2 != null) {
                    // The callback, not this method, chooses the action and its arguments; id only
                    // decides whether the callback runs.
                    callback.invoke(controller);
                }
            }
        }
    }

    /**
     * Same guard as navigateBottom, applied to the full_screen_fragment host.
     */
    public final void navigateFullScreen(int id, Function1<? super NavController, Unit> callback) {
        NavDestination destination2;
        NavController controller;

        try {
            controller = Navigation.findNavController(((MainActivity.ScreenNavigator) this).mainActivity,
                    R.id.full_screen_fragment);
        } catch (IllegalArgumentException e) {
            controller = null;
        }

        if (controller != null) {
            NavDestination destination = controller.getCurrentDestination();
            if (destination != null) {
                if (!(id == destination.getId())) {
                    destination2 = destination;
                } else {
                    destination2 = null;
                }
                if (destination2 != null) {
                    callback.invoke(controller);
                }
            }
        }
    }

    /**
     * Same guard for the overlay_fragment host, which only showErrorWeb, showDisplayError and
     * hideOverlay drive.
     */
    public final void navigateOverlay(int id, Function1<? super NavController, Unit> callback) {
        NavDestination destination2;
        NavController controller;

        try {
            controller = Navigation.findNavController(((MainActivity.ScreenNavigator) this).mainActivity,
                    R.id.overlay_fragment);
        } catch (IllegalArgumentException e) {
            controller = null;
        }

        if (controller != null) {
            NavDestination destination = controller.getCurrentDestination();
            if (destination != null) {
                if (!(id == destination.getId())) {
                    destination2 = destination;
                } else {
                    destination2 = null;
                }
                if (destination2 != null) {
                    callback.invoke(controller);
                }
            }
        }
    }

    /**
     * Same guard for the top_fragment host.
     */
    public final void navigateTop(int id, Function1<? super NavController, Unit> callback) {
        NavDestination destination2;
        NavController controller;

        try {
            controller = Navigation.findNavController(((MainActivity.ScreenNavigator) this).mainActivity,
                    R.id.top_fragment);
        } catch (IllegalArgumentException e) {
            controller = null;
        }

        if (controller != null) {
            NavDestination destination = controller.getCurrentDestination();
            if (destination != null) {
                if (!(id == destination.getId())) {
                    destination2 = destination;
                } else {
                    destination2 = null;
                }
                if (destination2 != null) {
                    callback.invoke(controller);
                }
            }
        }
    }

    /**
     * Top and bottom are not cleared, so the surge screen opens over whatever they currently show;
     * showPriorityBooking behaves the same way.
     */
    @Override
    public void showSurge() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.surgeFragment, NavigateSurge.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * The drawer container is shown before the clears, and isLoading is left untouched, unlike the
     * other full-screen screens.
     */
    @Override
    public void showPromo() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        clearTop();
        clearBottom();

        navigateFullScreen(R.id.promoFragment, NavigatePromo.INSTANCE);
    }

    /**
     * Collects the destination from the first host holding a RideEstimateSource, checked in the
     * order full screen, bottom, top. It then empties top and full screen and opens the
     * destination picker in the bottom host.
     */
    @Override
    public void showChooseDestination() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        // Filled by the lookup below and read by NavigateChooseDestination when it runs. The
        // BooleanRef starts false.
        Ref.ObjectRef<Place> objectRef = new Ref.ObjectRef<>();
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();

        BaseFragment fragment = ((MainActivity.ScreenNavigator) this).mainActivity.getFullScreenFragment();
        RideEstimateSource rideEstimateSource = null;
        boolean processed = false;

        if (fragment instanceof RideEstimateSource) {
            rideEstimateSource = (RideEstimateSource) fragment;
        }

        // A source that is found ends the search even if its destination is null. A full-screen
        // source with no destination gives (null, its validity), and the other hosts are never
        // asked.
        if (rideEstimateSource != null) {
            objectRef.element = rideEstimateSource.getDestination();
            booleanRef.element = rideEstimateSource.isDestinationValid();
            processed = true;
        }

        if (!processed) {
            BaseFragment fragment2 = ((MainActivity.ScreenNavigator) this).mainActivity.getBottomFragment();
            RideEstimateSource rideEstimateSource2 = null;
            if (fragment2 instanceof RideEstimateSource) {
                rideEstimateSource2 = (RideEstimateSource) fragment2;
            }

            if (rideEstimateSource2 != null) {
                objectRef.element = rideEstimateSource2.getDestination();
                booleanRef.element = rideEstimateSource2.isDestinationValid();
                processed = true;
            }

            // With no source in any host, the destination stays null and the validity stays false.
            if (!processed) {
                BaseFragment fragment3 = ((MainActivity.ScreenNavigator) this).mainActivity.getTopFragment();
                if (fragment3 instanceof RideEstimateSource) {
                    rideEstimateSource = (RideEstimateSource) fragment3;
                }

                if (rideEstimateSource != null) {
                    objectRef.element = rideEstimateSource.getDestination();
                    booleanRef.element = rideEstimateSource.isDestinationValid();
                }
            }
        }

        // The lookup is finished before these clears. The bottom host is not cleared here, because
        // navigateBottom below moves it to the picker.
        clearTop();

        clearFullScreen();

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        GoogleMap map = mainActivity1.map;
        if (map != null) {
            // The three picker listeners replace the earlier camera listeners; showFleetSelect,
            // showSearching and showPresearching later set them back to null.
            map.setOnCameraMoveStartedListener(mainActivity1.pickerMoveStartListener);
            map.setOnCameraIdleListener(((MainActivity.ScreenNavigator) this).mainActivity.pickerIdleListener);
            map.setOnCameraMoveListener(((MainActivity.ScreenNavigator) this).mainActivity.pickerMoveListener);
        }

        navigateBottom(R.id.chooseDestinationFragment, new NavigateChooseDestination(objectRef, booleanRef));

        MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity2.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showFleetSelect() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;

        // Stops the loader that showSearching and showPresearching start; showTracking stops it as
        // well.
        mainActivity.loaderViewModel().stop();

        GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        if (map != null) {
            // The picker and reset listeners are removed. Passing hasLocationPermission keeps
            // setMyLocationEnabled(true) from running without permission, which would make
            // GoogleMap throw SecurityException.
            map.setOnCameraIdleListener(null);
            map.setOnCameraMoveStartedListener(null);
            map.setOnCameraMoveListener(null);
            map.setMyLocationEnabled(((MainActivity.ScreenNavigator) this).mainActivity.hasLocationPermission());
        }

        // Top moves to the address screen before full screen is emptied, and the bottom host then
        // opens the fleet list.
        navigateTop(R.id.topAddressFragment, NavigateTopAddressAfterFleet.INSTANCE);

        clearFullScreen();

        navigateBottom(R.id.fleetSelectFragment, NavigateFleetSelect.INSTANCE);

        MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity2.getViewModel().isLoading.setValue(Boolean.TRUE);

        MainActivity mainActivity3 = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity3.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTracking() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;

        mainActivity.loaderViewModel().stop();

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        GoogleMap map = mainActivity1.map;
        // Only the idle and move-started listeners are replaced; a camera-move listener set by a
        // picker screen is not touched here.
        if (map != null) {
            map.setOnCameraIdleListener(mainActivity1.trackingIdleListener);
            map.setOnCameraMoveStartedListener(((MainActivity.ScreenNavigator) this).mainActivity.trackingMoveStartListener);
        }

        mainActivity.mapLayer.reset();

        // PaymentStore.tax.d() picks the top host. Exactly 0L shows the address screen and sets
        // isLoading FALSE. Null or any other value, for example 250L, empties the top host and
        // sets isLoading TRUE.
        Long value = PaymentStore.tax.d();
        if (!(value != null && value.longValue() == 0L)) {
            clearTop();

            MainActivity mainActivity3 = ((MainActivity.ScreenNavigator) this).mainActivity;
            mainActivity3.getViewModel().isLoading.setValue(Boolean.TRUE);
        } else {
            navigateTop(R.id.topAddressFragment, NavigateTopAddressAfterSelect.INSTANCE);

            MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
            mainActivity2.getViewModel().isLoading.setValue(Boolean.FALSE);
        }

        GoogleMap map1 = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        if (map1 != null) {
            // My-location is switched off during tracking whatever the permission state.
            map1.setMyLocationEnabled(false);
        }

        // The bottom host moves to tracking after the top-host branch above, and full screen is
        // emptied last.
        navigateBottom(R.id.trackingFragment, NavigateTracking.INSTANCE);

        clearFullScreen();

        FrameLayout frameLayout;
        MainActivity mainActivity5 = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity5.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void openPaymentMethods() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        PaymentActivity.launchPaymentMethods(mainActivity);
    }

    @Override
    public void showAreaInfo() {
        FrameLayout frameLayout;
        // Only the bottom host is asked for a Place; any other fragment type leaves place null.
        BaseFragment fragment = ((MainActivity.ScreenNavigator) this).mainActivity.getBottomFragment();
        PlaceProvider placeProvider = null;
        if (fragment instanceof PlaceProvider) {
            placeProvider = (PlaceProvider) fragment;
        }

        Place place = null;
        if (placeProvider != null) {
            place = placeProvider.getPlace();
        }

        String str;
        // Gson writes a null place as the string "null", so pickup_backup is "null" when the
        // bottom fragment is not a PlaceProvider. A serialization exception gives "" instead.
        try {
            str = new Gson().toJson(place);
        } catch (Exception e) {
            str = "";
        }

        // The place was read before clearBottom empties the host it came from.
        clearTop();
        clearBottom();

        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.areaInfoFragment, new NavigateAreaInfo(str));

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void openAddCard() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        PaymentActivity.launchAddCard(mainActivity);
    }

    @Override
    public void loadSession() {
        MapViewModel viewModel1;

        // When PaymentDefaults.defaultPaymentMethod.d() gives a Position, its getToLatLng() seeds
        // currentPosition before the request below is started. With null, currentPosition keeps
        // its value.
        Position position = PaymentDefaults.defaultPaymentMethod.d();
        if (position != null) {
            ((MainActivity.ScreenNavigator) this).mainActivity.getViewModel().currentPosition.setValue(position.getToLatLng());
        }

        viewModel1 = ((MainActivity.ScreenNavigator) this).mainActivity.getViewModel();

        // Follow-up handed to ReceiptCallbackLambda. When invoked, it fetches the view model again
        // instead of reusing viewModel1, and enqueues a PostLoginAction wrapping a MainSetupAction
        // for this navigator.
        final class PostLoginDone extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MapViewModel vm = ((MainActivity.ScreenNavigator) MainNavigator.this).mainActivity.getViewModel();
                MainSetupAction action = new MainSetupAction(MainNavigator.this);

                vm.getRequestQueue().enqueue(null, null,
                        new PostLoginAction(vm, action));

                return q_2.a;
            }

            public PostLoginDone() {
                super(0);
            }
        }

        PostLoginDone done = new PostLoginDone();

        // done is reachable only through ReceiptCallbackLambda, so PostLoginAction is enqueued
        // only when that callback invokes it.
        viewModel1.getRequestQueue().execute(null, null,
                new ReceiptCallbackLambda(viewModel1, done));
    }

    @Override
    public void showSearching() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;

        // The loader starts with the search; showFleetSelect or showTracking stop it later.
        mainActivity.loaderViewModel().start();

        // Bottom and full screen are emptied; top is moved to the address screen below rather than
        // cleared.
        clearBottom();
        clearFullScreen();

        GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        if (map != null) {
            // All three camera listeners are removed and my-location is switched off, with no
            // permission check.
            map.setOnCameraMoveStartedListener(null);
            map.setOnCameraMoveListener(null);
            map.setOnCameraIdleListener(null);
            map.setMyLocationEnabled(false);
        }

        navigateTop(R.id.topAddressFragment, NavigateTopAddress.INSTANCE);
        navigateBottom(R.id.searchingFragment, NavigateSearching.INSTANCE);

        MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity2.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as showReservedBottom, but with NavigateReservedBottomAlt and no
     * MapResetCallback. map.setMyLocationEnabled(true) runs only with location permission; otherwise map.i is not
     * called.
     */
    @Override
    public void showReservedBottomWithLocation() {
        FrameLayout frameLayout;
        clearTop();
        clearFullScreen();

        navigateBottom(R.id.reservedBottomFragment, NavigateReservedBottomAlt.INSTANCE);

        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.FALSE);

        boolean hasPermission = ((MainActivity.ScreenNavigator) this).mainActivity.hasLocationPermission();
        // Without permission, setMyLocationEnabled is not called at all, so the map keeps its
        // previous my-location state instead of throwing SecurityException.
        if (hasPermission) {
            GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    /** Closes the overlay screen (hideOverlay). */
    public void close() {
        hideOverlay();
    }

    /**
     * Once the overlay host sits at emptyScreen3, a repeat call only hides the container again;
     * the guard stops a second empty-screen navigation.
     */
    @Override
    public void hideOverlay() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.webViewFragment;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        navigateOverlay(R.id.emptyScreen3, NavigateEmptyScreen3.INSTANCE);
    }

    /**
     * Same steps as showErrorWeb, with displayErrorFragment2 as the target; both leave the top,
     * bottom and full-screen hosts untouched.
     */
    @Override
    public void showDisplayError() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.webViewFragment;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateOverlay(R.id.displayErrorFragment2, NavigateDisplayError.INSTANCE);
    }

    /**
     * Standard full-screen order: top and bottom emptied, drawer container shown, host navigated,
     * isLoading TRUE. showCloseRide, showTourDetails, showCryptoExit and showFareDetails follow
     * the same steps.
     */
    @Override
    public void showPreAuthorize() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.preAuthorizeFragment, NavigatePreAuthorize.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showCloseRide() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        // The callback follows action_to_close_ride_fragment, and the guard id closeRideFragment
        // is what stops a second navigation while that screen is current.
        navigateFullScreen(R.id.closeRideFragment, NavigateCloseRide.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showTourDetails() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.tourDetailsFragment, NavigateTourDetails.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * Full-screen fentetix ending, with top and bottom emptied, the drawer container shown
     * and isLoading true.
     */
    @Override
    public void showFentetixEnding() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.fentetixEndingFragment, NavigateFentetixEnding.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showPresearching() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;

        mainActivity.loaderViewModel().start();

        clearTop();
        navigateFullScreen(R.id.presearchingFragment, NavigatePresearching.INSTANCE);
        clearBottom();

        GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
        if (map != null) {
            // Camera listeners are dropped and my-location follows the permission check, the same
            // map setup that showFleetSelect uses.
            map.setOnCameraMoveStartedListener(null);
            map.setOnCameraMoveListener(null);
            map.setOnCameraIdleListener(null);
            map.setMyLocationEnabled(((MainActivity.ScreenNavigator) this).mainActivity.hasLocationPermission());
        }

        FrameLayout frameLayout;
        MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity2.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        Handler handler = mainActivity1.handler;
        // searchTimeoutRunnable runs 90000 ms (90 seconds) later on the activity's handler; this
        // class never removes that posting.
        handler.postDelayed(mainActivity1.searchTimeoutRunnable, 90000L);

        MainActivity mainActivity3 = ((MainActivity.ScreenNavigator) this).mainActivity;
        // mapLayer receives FlowState.PreSearching after the hosts and map listeners are set.
        mainActivity3.mapLayer.setFlowState(FlowState.PreSearching);
    }

    @Override
    public void openLogin() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        LoginActivity.startForValidation(mainActivity, LoginActivity.SourceType.Map);
    }

    /**
     * Fentetix ended: skip screen in the top host and ended screen in the bottom host.
     * map.setMyLocationEnabled(true) runs only with location permission.
     */
    @Override
    public void showFentetixEnded() {
        navigateTop(R.id.fentetixSkipFragment, NavigateFentetixSkip.INSTANCE);
        clearFullScreen();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        // showFentetixCanceled guards with the same fentetixEndedFragment id, so while the bottom
        // host is at that destination neither method navigates it.
        navigateBottom(R.id.fentetixEndedFragment, NavigateFentetixEnded.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);

        boolean hasPermission = ((MainActivity.ScreenNavigator) this).mainActivity.hasLocationPermission();
        if (hasPermission) {
            GoogleMap map = ((MainActivity.ScreenNavigator) this).mainActivity.map;
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    public void showReportProblem() {
        FrameLayout frameLayout;
        clearTop();
        clearBottom();

        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        // CurrentTrip is the default; it becomes Fentetix only when the h1.c_2.b check of
        // PaymentStore.isSaving against TRUE passes.
        ReportCategory category = ReportCategory.CurrentTrip;
        Object value = PaymentStore.isSaving.d();
        Boolean bool = Boolean.TRUE;
        if (kotlin.jvm.internal.Intrinsics.areEqual(value, bool)) {
            category = ReportCategory.Fentetix;
        }

        // The offer comes from the bottom host first. The full-screen host is asked only when the
        // bottom host gave nothing, and a miss there leaves the element null.
        Ref.ObjectRef<MicroVehicleOffer> objectRef = new Ref.ObjectRef<>();
        BaseFragment fragment = ((MainActivity.ScreenNavigator) this).mainActivity.getBottomFragment();
        ClusterItemProvider clusterItemProvider = null;
        if (fragment instanceof ClusterItemProvider) {
            clusterItemProvider = (ClusterItemProvider) fragment;
        }
        MicroVehicleOffer offer = null;
        if (clusterItemProvider != null) {
            offer = clusterItemProvider.getSelectedItem();
        }
        objectRef.element = offer;

        MicroVehicleOffer offer2 = null;
        if (objectRef.element == null) {
            BaseFragment fragment1 = ((MainActivity.ScreenNavigator) this).mainActivity.getFullScreenFragment();
            ClusterItemProvider clusterItemProvider2 = null;
            if (fragment1 instanceof ClusterItemProvider) {
                clusterItemProvider2 = (ClusterItemProvider) fragment1;
            }
            if (clusterItemProvider2 != null) {
                offer2 = clusterItemProvider2.getSelectedItem();
            }
            objectRef.element = offer2;
        }

        // The holder, not the offer, is passed on; NavigateReportProblem serializes its element
        // only for the Fentetix category.
        navigateFullScreen(R.id.reportProblemFragment, new NavigateReportProblem(category,
                objectRef));

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        // bool is Boolean.TRUE, so isLoading ends TRUE, as in the other full-screen screens.
        mainActivity1.getViewModel().isLoading.setValue(bool);
    }

    @Override
    public void openPaymentFailed() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        PaymentFailedActivity.start(mainActivity);
    }

    @Override
    public void showCryptoExit() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.cryptoExitFragment, NavigateCryptoExit.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showChoosePickup() {
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        FrameLayout frameLayout;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        // place and valid come from the first host whose fragment is a RideEstimateSource, checked
        // in the order full screen, bottom, top.
        Place place = null;
        boolean valid = false;

        BaseFragment fragment = ((MainActivity.ScreenNavigator) this).mainActivity.getFullScreenFragment();
        RideEstimateSource rideEstimateSource = null;
        boolean notFound = true;
        if (fragment instanceof RideEstimateSource) {
            rideEstimateSource = (RideEstimateSource) fragment;
        }
        // Only the bottom source supplies isPickupValid. A full-screen or top match leaves valid
        // false; for example, a full-screen source gives (its pickup, false).
        if (rideEstimateSource != null) {
            place = rideEstimateSource.getPickup();
            notFound = false;
        }

        if (notFound) {
            BaseFragment fragment1 = ((MainActivity.ScreenNavigator) this).mainActivity.getBottomFragment();
            RideEstimateSource rideEstimateSourceBottom = null;
            if (fragment1 instanceof RideEstimateSource) {
                rideEstimateSourceBottom = (RideEstimateSource) fragment1;
            }
            if (rideEstimateSourceBottom != null) {
                place = rideEstimateSourceBottom.getPickup();
                valid = rideEstimateSourceBottom.isPickupValid();
                notFound = false;
            }
        }

        if (notFound) {
            BaseFragment fragment2 = ((MainActivity.ScreenNavigator) this).mainActivity.getTopFragment();
            RideEstimateSource rideEstimateSourceTop = null;
            if (fragment2 instanceof RideEstimateSource) {
                rideEstimateSourceTop = (RideEstimateSource) fragment2;
            }
            if (rideEstimateSourceTop != null) {
                place = rideEstimateSourceTop.getPickup();
            }
        }

        // fullPlace is read separately from a full-screen PlaceProvider, whichever host supplied
        // the pickup.
        Place fullPlace = null;
        BaseFragment fragment3 = ((MainActivity.ScreenNavigator) this).mainActivity.getFullScreenFragment();
        PlaceProvider placeProvider = null;
        if (fragment3 instanceof PlaceProvider) {
            placeProvider = (PlaceProvider) fragment3;
        }
        if (placeProvider != null) {
            fullPlace = placeProvider.getPlace();
        }

        // Both lookups finish before top and full screen are emptied.
        clearTop();
        clearFullScreen();

        MainActivity mainActivity2 = ((MainActivity.ScreenNavigator) this).mainActivity;
        GoogleMap map = mainActivity2.map;
        if (map != null) {
            map.setOnCameraMoveStartedListener(mainActivity2.pickerMoveStartListener);
            map.setOnCameraIdleListener(((MainActivity.ScreenNavigator) this).mainActivity.pickerIdleListener);
            map.setOnCameraMoveListener(((MainActivity.ScreenNavigator) this).mainActivity.pickerMoveListener);
        }

        // The same guard as navigateBottom, written inline against choosePickupFragment, so that
        // place, fullPlace and valid go straight to BaseChooseOnMapFragment.Companion.navigate.
        NavDestination destination2;
        NavController controller;

        try {
            controller = Navigation.findNavController(((MainActivity.ScreenNavigator) this).mainActivity,
                    R.id.bottom_fragment);
        } catch (IllegalArgumentException e) {
            controller = null;
        }

        if (controller != null) {
            NavDestination destination = controller.getCurrentDestination();
            if (destination != null) {
                if (!(R.id.choosePickupFragment == destination.getId())) {
                    destination2 = destination;
                } else {
                    destination2 = null;
                }
                if (destination2 != null) {
                    // Pickup passes false in the slot where NavigateChooseDestination passes the
                    // destination's validity, and passes valid in the next slot where destination
                    // passes false.
                    BaseChooseOnMapFragment.Companion.navigate(controller,
                            BaseChooseOnMapFragment.FragmentType.Pickup,
                            place,
                            fullPlace,
                            false,
                            valid);
                }
            }
        }

        MapViewModel viewModel = ((MainActivity.ScreenNavigator) this).mainActivity.getViewModel();
        viewModel.isLoading.setValue(Boolean.TRUE);
        // pinResId switches to pin_dropped; showChooseDestination does not set it.
        viewModel.pinResId.setValue(R.drawable.pin_dropped);
    }

    @Override
    public void showPriorityBooking() {
        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.priorityBookingFragment, NavigatePriorityBooking.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public void showFareDetails() {
        clearTop();
        clearBottom();

        FrameLayout frameLayout;
        MainActivity mainActivity = ((MainActivity.ScreenNavigator) this).mainActivity;
        MapDrawerBinding mapInflater = (MapDrawerBinding) mainActivity.binding;
        if (mapInflater == null) {
            frameLayout = null;
        } else {
            frameLayout = mapInflater.drawerFragmentContainer;
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }

        navigateFullScreen(R.id.fareDetailsFragment, NavigateFareDetails.INSTANCE);

        MainActivity mainActivity1 = ((MainActivity.ScreenNavigator) this).mainActivity;
        mainActivity1.getViewModel().isLoading.setValue(Boolean.TRUE);
    }

    /**
     * The hail screen, as the ride actions open it for the Hail ride type: the session is loaded,
     * and MainSetupAction then shows where-to.
     */
    public void openHailScreen() {
        loadSession();
    }

    /** openPaymentFailed under the name the ride actions show the failed payments by. */
    public void showFailedPayments() {
        openPaymentFailed();
    }

    /** openBusiness under the name the ride actions open a business payment by. */
    public void openBusinessPayment(PaymentMethod paymentMethod) {
        openBusiness(paymentMethod);
    }
}
