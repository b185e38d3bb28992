/*
 * Holds the map screen's view state as LiveData: padding, camera target, zoom, bearing, pin and
 * sheet flags, and one-shot event triggers. Flow state and bottom sheet visibility belong to
 * FlowController's static holders, so every MapViewModel sees the same values, and isFlowActive
 * and isFentetix are derived from that shared flow state. requestRoute sends a chosen place to the
 * pickup or destination selection according to the current flow state. reset restores only this
 * instance's own values.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;

import com.google.android.gms.maps.model.LatLng;
import com.dalsalin.client.R;

import fentetix.CustomArea;
import fentetix.PlaceInCustomArea;
import kotlin.collections.ArraysKt;
import app.booking.state.BookingActions;
import app.booking.state.SelectionActions;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;
import state.ImageState;

public final class MapViewModel extends BaseViewModel {
    /**
     * 16, the zoom the constructor starts with and the value reset returns to.
     */
    public final float defaultZoom;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Integer> topPadding;
    public final MutableLiveData<Integer> bottomPadding;
    public final MutableLiveData<LatLng> centerLocation;
    public final MutableLiveData<Float> zoom;
    public final MutableLiveData<Float> bearing;
    public final ImageState<Boolean> bottomSheetVisibleState;
    /**
     * The same object as FlowController.stateLiveData, not a copy, so it shows the state every
     * screen shares.
     */
    public final ImageState<FlowState> flowState;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isEnabled;
    public final MutableLiveData<Integer> markerResource;
    public final MutableLiveData<Integer> pinResId;
    public final MutableLiveData<Boolean> isExpanded;
    /** isExpanded under the name the layout controller expands the sheet by. */
    public final androidx.lifecycle.y_2<Boolean> expandSheet;
    public final MutableLiveData<Boolean> isFollowing;
    public final MutableLiveData<Boolean> isLocked;
    public final MutableLiveData<Boolean> isMapReady;
    public final BooleanLiveData zoomEvent;
    public final BooleanLiveData cameraEvent;
    public final BooleanLiveData moveEvent;
    public final LiveData<Boolean> isFlowActive;
    public final LiveData<Boolean> isFentetix;
    public final BooleanLiveData retryEvent = new BooleanLiveData();
    public final BooleanLiveData refreshEvent = new BooleanLiveData();
    public final BooleanLiveData errorState = new BooleanLiveData();
    public final BooleanLiveData dialogEvent = new BooleanLiveData();
    public final BooleanLiveData rideEvent = new BooleanLiveData();
    public final BooleanLiveData alertEvent = new BooleanLiveData();
    /** Raised when the map stayed idle for the delay MainMapMovementControllerImpl posts. */
    public final BooleanLiveData closeEvent = new BooleanLiveData();
    /**
     * The user's own position on the map, as the location controller sets it (userLocation) and
     * the navigator after login (currentPosition).
     */
    public final MutableLiveData<LatLng> userLocation = new MutableLiveData<>();
    /**
     * The same object as userLocation, so a value given under either name is seen under both.
     */
    public final MutableLiveData<LatLng> currentPosition = userLocation;
    /** Whether the side menu is open; the menu button flips it. */
    public final MutableLiveData<Boolean> drawerOpen = new MutableLiveData<>(false);
    /** Raised when the user leaves the where-to screen back to the intro. */
    public final BooleanLiveData backToIntro = new BooleanLiveData();

    public MapViewModel() {
        defaultZoom = 16.0f;
        count = new MutableLiveData<>();
        Integer integer = 0;
        topPadding = new MutableLiveData<>(integer);
        bottomPadding = new MutableLiveData<>(integer);
        centerLocation = new MutableLiveData<>();
        zoom = new MutableLiveData<>(16.0f);
        bearing = new MutableLiveData<>();
        FlowController flowController = FlowController.INSTANCE;
        this.flowState = FlowController.stateLiveData;
        this.bottomSheetVisibleState = FlowController.bottomSheetVisible;
        Boolean falseValue = false;
        isLoading = new MutableLiveData<>(falseValue);
        isEnabled = new MutableLiveData<>(falseValue);
        markerResource = new MutableLiveData<>();
        pinResId = new MutableLiveData<>(R.drawable.pin_up);
        // isExpanded and expandSheet are one object, so expanding under either name shows under
        // both; it starts false.
        isExpanded = expandSheet = new androidx.lifecycle.y_2<>(falseValue);
        isFollowing = new MutableLiveData<>(falseValue);
        isLocked = new MutableLiveData<>(falseValue);
        // isMapReady starts true, unlike the other flags, which start false.
        MutableLiveData<Boolean> mtld = new MutableLiveData<>();
        mtld.setValue(true);
        isMapReady = mtld;
        zoomEvent = new BooleanLiveData();
        cameraEvent = new BooleanLiveData();
        moveEvent = new BooleanLiveData();
        // True only for ChoosePickup and ChooseDestination; any other state, or null, maps to
        // false because the array holds no null.
        isFlowActive = Transformations.map(flowState, state -> ArraysKt.contains(new FlowState[]{FlowState.ChoosePickup, FlowState.ChooseDestination}, state));
        // True only for WhereTo and FentetixSelect; any other state, or null, gives false.
        isFentetix = Transformations.map(flowState, state -> ArraysKt.contains(new FlowState[]{FlowState.WhereTo, FlowState.FentetixSelect}, state));
    }

    /**
     * The flag goes to FlowController's shared bottomSheetVisible holder, the same object
     * bottomSheetVisibleState exposes.
     */
    public final void setBottomSheetVisible(boolean visible) {
        FlowController flowController = FlowController.INSTANCE;
        FlowController.bottomSheetVisible.l(visible);
    }

    /**
     * Sends the area and place according to the current flow state: ChooseDestination goes to
     * setSelection, ChoosePickup goes to setAltSelection, and any other state drops the call. The
     * third argument is null in both.
     */
    public final void requestRoute(CustomArea address, PlaceInCustomArea placeToTravel) {
        FlowController flowController = FlowController.INSTANCE;
        FlowState currentState = FlowController.stateLiveData.getValue();
        if (currentState == FlowState.ChooseDestination) {
            this.getSettings().setSelection(address, placeToTravel, null);
            return;
        }
        if (currentState == FlowState.ChoosePickup) {
            this.getSettings().setAltSelection(address, placeToTravel, null);
        }
    }

    /** requestRoute under the name the location controller selects the area around the user by. */
    public final void setCustomArea(CustomArea address, PlaceInCustomArea placeToTravel) {
        requestRoute(address, placeToTravel);
    }

    /**
     * Puts this screen's own map values back to how the constructor left them. The shared
     * FlowController statics are not touched.
     */
    public final void reset() {
        // Only these twelve values are restored; count, isMapReady, userLocation, drawerOpen and
        // the event triggers keep what they hold.
        topPadding.setValue(0);
        bottomPadding.setValue(0);
        centerLocation.setValue(null);
        // zoom returns to defaultZoom, which is 16.
        zoom.setValue(defaultZoom);
        // bearing and centerLocation go back to null, as the constructor created them with no
        // value.
        bearing.setValue(null);
        isLoading.setValue(false);
        isEnabled.setValue(false);
        markerResource.setValue(null);
        pinResId.setValue(R.drawable.pin_up);
        isExpanded.setValue(false);
        isFollowing.setValue(false);
        isLocked.setValue(false);
    }

    /**
     * Works only through BookingActions.clearErrorMessage on the account store; no location value
     * in this class changes.
     */
    public final void refreshLocation() {
        BookingActions.clearErrorMessage(this.getAccountStore(), null, null, 2);
    }
}
