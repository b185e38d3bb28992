package app.booking.state;

import expense.business.FailedPayment;
import java.util.List;
import fentetix.PlaceSuggestion;
import fentetix.UserProfile;
import fentetix.WebViewOpen;
import observable.ImageState;

/**
 * Enabled state comes from isReady, which starts as FALSE.
 */
public final class BookingUiState implements PaymentStateProvider {
    public static final BookingUiState INSTANCE = new BookingUiState();
    /** INSTANCE under the name the invoice dialog reads it by. */
    public static final BookingUiState instance = INSTANCE;
    /** The user's profile. */
    public static final ImageState<UserProfile> profile = new ImageState<>();
    public static final ImageState<WebViewOpen> activeTrip = new ImageState<>();
    public static final ImageState<Boolean> isLoading = new ImageState<>();
    public static final ImageState<List<FailedPayment>> options = new ImageState<>();

    /** The failed payments (options), for Kotlin callers (a static field has no getter there). */
    public static ImageState<List<FailedPayment>> getOptions() {
        return options;
    }

    /** The failed payments (options), under the name the rental details' scan check reads them by. */
    public static final ImageState<List<FailedPayment>> failedPayments = options;

    public static final ImageState<Boolean> isOnline = new ImageState<>();
    public static final ImageState<List<PlaceSuggestion>> history = new ImageState<>();
    public static final ImageState<Boolean> isReady;

    static {
        // isReady gets FALSE before reset runs, and reset never touches it.
        ImageState<Boolean> imageState = new ImageState<>();
        imageState.l(Boolean.FALSE);
        isReady = imageState;
        // This runs after every field above is built. Calling reset from the constructor would
        // find the fields still null.
        INSTANCE.reset();
    }

    @Override
    public ImageState<Boolean> getEnabled() {
        return isReady;
    }

    public static final void reset() {
        profile.l(new UserProfile());
        isLoading.l(false);
        activeTrip.l(null);
        options.l(null);
        // The online flag starts false. The list states start null, not empty.
        isOnline.l(false);
        history.l(null);
    }
}
