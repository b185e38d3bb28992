/*
 * Store action that spreads one onboarding response over five BookingUiState holders (account,
 * missing details, web-view state, email requirement and destination suggestions), then calls the
 * optional completion callback.
 */
package app.booking.state;

import api.response.OnboardingResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetPaymentDataAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnboardingResponse $paymentData;
    public final Function0<Unit> $onComplete;

    public SetPaymentDataAction(OnboardingResponse onboardingResponse, Function0<Unit> function0) {
        super(0);
        this.$paymentData = onboardingResponse;
        this.$onComplete = function0;
    }

    @Override
    public Unit invoke() {
        // The response must be non-null because each getter is called on it directly; history is
        // the same holder SetCardsAction fills.
        BookingUiState.profile.setValue(this.$paymentData.getAccount());
        BookingUiState.isLoading.setValue(this.$paymentData.getMissingDetails());
        BookingUiState.activeTrip.setValue(this.$paymentData.getWebViewOpen());
        BookingUiState.isOnline.setValue(this.$paymentData.getEmailRequired());
        BookingUiState.history.setValue(this.$paymentData.getDestinationSuggestions());
        Function0<Unit> function0 = this.$onComplete;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
