/*
 * Zero-argument action that SessionLambda hands to showPlaceDetails. It updates places through the
 * intro view model's connection and then raises payEvent, so payEvent fires only after the update
 * call has returned.
 */
package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.booking.state.PlacesActions;

public final class RefreshActionLambda extends Lambda implements Function0 {

    public final IntroViewModel viewModel;

    public RefreshActionLambda(IntroViewModel introViewModel) {
        super(0);
        this.viewModel = introViewModel;
    }

    @Override // functions.Function0
    public Object invoke() {
        PlacesActions.applyPlaces(this.viewModel.getConnection(), false, true, false, null, null, null, 61);
        this.viewModel.payEvent.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
