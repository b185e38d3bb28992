package app.booking.state;

import live.ImageState;
import fentetix.Place;

/**
 * Dialog flags and place slots used by the booking screens, grouped so one reset covers them all.
 */
public final class DialogStateHolder {
    public static final DialogStateHolder INSTANCE = null;

    public static final ImageState<Place> selectedPlace = new ImageState<>();

    public static final ImageState<Place> suggestedPlace = new ImageState<>();

    public static final ImageState<Boolean> placeDialogShown = new ImageState<>();

    public static final ImageState<Boolean> confirmDialogShown = new ImageState<>();

    public static final ImageState<Boolean> errorDialogShown = new ImageState<>();

    static {
        // Runs once on class load, so the first values match those after any later reset call.
        reset();
    }

    public static final void reset() {
        selectedPlace.l(null);
        suggestedPlace.l(null);
        // All three dialog flags share the one Boolean.FALSE value.
        Boolean bool = Boolean.FALSE;
        placeDialogShown.l(bool);
        confirmDialogShown.l(bool);
        errorDialogShown.l(bool);
    }
}
