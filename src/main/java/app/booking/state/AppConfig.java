package app.booking.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.response.StartupSettingsResponse;
import expense.business.Surge;
import fentetix.CustomArea;
import fentetix.HailNearbyOptions;
import fentetix.PlaceInCustomArea;
import fentetix.PromotionBanner;

/**
 * Startup settings and the app-wide flags and selections derived from them. enabled is FALSE until
 * the startup has loaded and EnableAllThenRunAction sets it; reset leaves it as it is.
 */
public final class AppConfig implements PermissionCheck {
    public static final AppConfig INSTANCE = new AppConfig();

    public static final MutableLiveData<StartupSettingsResponse> startupSettings = new MutableLiveData<>();
    /** Read-only views of startupSettings. */
    public static final LiveData<StartupSettingsResponse> settings = startupSettings;
    public static final LiveData<StartupSettingsResponse> config = startupSettings;
    /** A pre-authorize request; its value is the page to open. */
    public static final MutableLiveData<String> configLiveData = new MutableLiveData<>();
    public static final MutableLiveData<String> preAuthorizeUrl = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> networkAvailable = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> flagWithDone = new MutableLiveData<>();
    public static final MutableLiveData<HailNearbyOptions> hailNearbyOptions = new MutableLiveData<>();
    public static final MutableLiveData<Surge> surge = new MutableLiveData<>();
    public static final MutableLiveData<PromotionBanner> promotionBanner = new MutableLiveData<>();
    public static final MutableLiveData<String> text = new MutableLiveData<>();
    public static final MutableLiveData<CustomArea> selectedArea = new MutableLiveData<>();
    public static final MutableLiveData<PlaceInCustomArea> selectedPlace = new MutableLiveData<>();
    public static final MutableLiveData<CustomArea> altSelection = new MutableLiveData<>();
    public static final MutableLiveData<PlaceInCustomArea> altPlace = new MutableLiveData<>();
    public static final live.ImageState<Boolean> enabled = new live.ImageState<>(Boolean.FALSE);

    @Override
    public live.ImageState<Boolean> getEnabled() {
        return enabled;
    }

    public final boolean isEnabled() {
        return Boolean.TRUE.equals(enabled.getValue());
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
