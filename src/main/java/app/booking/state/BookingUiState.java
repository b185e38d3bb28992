package app.booking.state;

import expense.business.FailedPayment;
import java.util.List;
import fentetix.PlaceSuggestion;
import fentetix.UserProfile;
import fentetix.WebViewOpen;
import androidx.lifecycle.MutableLiveData;

/**
 * Enabled state comes from isReady, which starts as FALSE.
 */
public final class BookingUiState implements PermissionCheck {
    public static final BookingUiState INSTANCE = new BookingUiState();
    public static final MutableLiveData<UserProfile> selectedPlace = new MutableLiveData<>();
    public static final MutableLiveData<UserProfile> selectedDestination = new MutableLiveData<>();
    public static final MutableLiveData<WebViewOpen> activeTrip = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public static final MutableLiveData<List<FailedPayment>> options = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isOnline = new MutableLiveData<>();
    public static final MutableLiveData<List<PlaceSuggestion>> history = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isReady;

    static {
        // isReady gets FALSE before reset runs, and reset never touches it.
        MutableLiveData<Boolean> imageState = new MutableLiveData<>();
        imageState.setValue(Boolean.FALSE);
        isReady = imageState;
        // This runs after every field above is built. Calling reset from the constructor would
        // find the fields still null.
        INSTANCE.reset();
    }

    @Override
    public MutableLiveData<Boolean> getEnabled() {
        return isReady;
    }

    public static final void reset() {
        selectedPlace.setValue(new UserProfile());
        selectedDestination.setValue(new UserProfile());
        isLoading.setValue(false);
        activeTrip.setValue(null);
        options.setValue(null);
        // The online flag starts false. The list states start null, not empty.
        isOnline.setValue(false);
        history.setValue(null);
    }
}
