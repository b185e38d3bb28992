/*
 * Reverse-geocoding callback for the intro screen. When a result arrives, it converts the result
 * to a Place and asks BookingActions to show that place's details on the account store, passing a
 * RefreshActionLambda built on the same view model.
 */
package app.splash;

import kotlin.jvm.functions.Function2;
import app.geocode.ReverseGeocodingResult;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import fentetix.Place;
import app.booking.state.BookingActions;

public final class SessionLambda extends Lambda implements Function2 {

    public final IntroViewModel viewModel;

    public SessionLambda(IntroViewModel introViewModel) {
        super(2);
        this.viewModel = introViewModel;
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        ReverseGeocodingResult reverseGeocodingResult = (ReverseGeocodingResult) obj;
        ((Boolean) obj2).booleanValue();
        // Without a result nothing is shown, so payEvent is not raised either.
        if (reverseGeocodingResult != null) {
            IntroViewModel introViewModel = this.viewModel;
            Place place = reverseGeocodingResult.toPlace();
            BookingActions.showPlaceDetails(introViewModel.getAccountStore(), place, false, null, new RefreshActionLambda(introViewModel), 6);
        }
        return Unit.INSTANCE;
    }
}
