package app.booking.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import api.response.StartupSettingsResponse;
import app.place.PlaceSelection;
import app.place.Route;
import expense.business.Surge;
import fentetix.CustomArea;
import fentetix.FentetixNoParkingZone;
import fentetix.Position;
import fentetix.HailNearbyOptions;
import fentetix.PlaceInCustomArea;
import fentetix.PromotionBanner;

/**
 * Startup settings and the app-wide flags and selections derived from them. enabled is FALSE until
 * the startup has loaded and EnableAllThenRunAction sets it; reset leaves it as it is.
 */
public final class AppConfig implements PermissionCheck {
    public static final AppConfig INSTANCE = new AppConfig();
    /** INSTANCE under the name most callers use. */
    public static final AppConfig instance = INSTANCE;

    public static final androidx.lifecycle.y_2<StartupSettingsResponse> startupSettings = new androidx.lifecycle.y_2<>();
    /** startupSettings as the rental rating reads and writes it (get/set): it holds the last rental. */
    public static final androidx.lifecycle.y_2<StartupSettingsResponse> currentUser = startupSettings;
    /** Read-only views of startupSettings. */
    public static final LiveData<StartupSettingsResponse> settings = startupSettings;
    public static final LiveData<StartupSettingsResponse> config = startupSettings;
    /** startupSettings as the tracking screen follows its changes (the app-wide surge message). */
    public static final LiveData<StartupSettingsResponse> settingsChanges = startupSettings;
    /** The id of the payment waiting for the passenger's pre-authorisation (null when none). */
    public static final MutableLiveData<String> configLiveData = new MutableLiveData<>();
    /** The page where that payment is authorised. */
    public static final MutableLiveData<String> preAuthorizeUrl = new MutableLiveData<>();
    /** configLiveData as the pre-authorize screen observes it: null (nothing pending) closes it. */
    public static final MutableLiveData<String> loading = configLiveData;
    public static final MutableLiveData<Boolean> networkAvailable = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> flagWithDone = new MutableLiveData<>();
    public static final MutableLiveData<HailNearbyOptions> hailNearbyOptions = new MutableLiveData<>();
    /** The cars near the pickup from the last hail-nearby answer, as the main map shows them. */
    public static final MutableLiveData<java.util.List<fentetix.MapVehicle>> nearbyVehicles = new MutableLiveData<>();
    public static final MutableLiveData<Surge> surge = new MutableLiveData<>();
    public static final MutableLiveData<PromotionBanner> promotionBanner = new MutableLiveData<>();
    public static final MutableLiveData<String> text = new MutableLiveData<>();
    public static final MutableLiveData<CustomArea> selectedArea = new app.image.ImageState<>();
    public static final MutableLiveData<PlaceInCustomArea> selectedPlace = new app.image.ImageState<>();
    public static final MutableLiveData<CustomArea> altSelection = new app.image.ImageState<>();
    public static final MutableLiveData<PlaceInCustomArea> altPlace = new app.image.ImageState<>();
    public static final live.ImageState<Boolean> enabled = new live.ImageState<>(Boolean.FALSE);
    /**
     * The same four selections as the choose-on-map screens read them, under app.place's names:
     * pickup area and place (the alternate selection), destination area and place. Each is the
     * holder above (an app.image.ImageState), so a value set there is read here.
     */
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<Route> pickupDataSource = (app.image.ImageState) altSelection;
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<PlaceSelection> pickupLocationSource = (app.image.ImageState) altPlace;
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<Route> mapDataSource = (app.image.ImageState) selectedArea;
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<PlaceSelection> locationDataSource = (app.image.ImageState) selectedPlace;
    /**
     * The pickup's custom area and its chosen place (the alternate selection), as the pickup
     * chooser reads them.
     */
    public static final LiveData<CustomArea> customArea = altSelection;
    public static final LiveData<PlaceInCustomArea> pickupState = altPlace;
    /**
     * The pickup's area (altSelection) and the destination's (selectedArea), as the place
     * list reads them.
     */
    public static final LiveData<CustomArea> pickupArea = altSelection, destinationArea = selectedArea;
    /**
     * The pickup's place (the alternate selection) as the pickup chooser's delayed estimate reads
     * it, and the pickup and destination areas as the choose-on-map view models read them.
     */
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<PlaceInCustomArea> pickupPlace = (app.image.ImageState) altPlace;
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<CustomArea> pickupImageState = (app.image.ImageState) altSelection;
    @SuppressWarnings("unchecked")
    public static final app.image.ImageState<CustomArea> destinationImageState = (app.image.ImageState) selectedArea;
    /** The rental fleet's no-parking zones the map shows; null until they are loaded. */
    public static final MutableLiveData<List<FentetixNoParkingZone>> fentetixNoParkingZones = new MutableLiveData<>();
    /** fentetixNoParkingZones as the rental screens check it: null means they still need loading. */
    public static final LiveData<List<FentetixNoParkingZone>> activeSession = fentetixNoParkingZones;
    /** The user's position at the last nearby-vehicles refresh. */
    public static final MutableLiveData<Position> lastPosition = new MutableLiveData<>();
    /** lastPosition as the rent sheet compares the user's new position with it (a refresh after 200 m). */
    public static final MutableLiveData<Position> currentLocation = lastPosition;

    @Override
    public live.ImageState<Boolean> getEnabled() {
        return enabled;
    }

    public final boolean isEnabled() {
        return Boolean.TRUE.equals(enabled.getValue());
    }

    /** enabled's value (TRUE once the startup settings have loaded), as the fleet screen reads it. */
    public final Boolean getValue() {
        return enabled.getValue();
    }

    public final void reset() {
        startupSettings.setValue(null);
        configLiveData.setValue(null);
        preAuthorizeUrl.setValue(null);
        hailNearbyOptions.setValue(null);
        surge.setValue(null);
        promotionBanner.setValue(null);
        text.setValue(null);
        selectedArea.setValue(null);
        selectedPlace.setValue(null);
        altSelection.setValue(null);
        altPlace.setValue(null);
    }
}
