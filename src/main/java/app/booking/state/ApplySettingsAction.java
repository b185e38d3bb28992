/*
 * Writes freshly loaded startup settings into shared state in one synchronous invoke:
 * AppConfig.startupSettings first, then BookingUiState's account-related holders, then the
 * optional follow-up callback.
 */
package app.booking.state;

import api.response.StartupSettingsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the startup settings, hands their account part to BookingUiState as SetPaymentDataAction
 * does for onboarding, then runs onDone.
 */
public final class ApplySettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final StartupSettingsResponse settings;
    public final Function0<Unit> onDone;

    public ApplySettingsAction(StartupSettingsResponse settings, Function0<Unit> onDone) {
        super(0);
        this.settings = settings;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        AppConfig.startupSettings.setValue(settings);
        // settings must be non-null, since this line and each one after it dereference it.
        BookingUiState.profile.setValue(settings.getAccount());
        BookingUiState.isLoading.setValue(settings.isMissingDetails());
        BookingUiState.activeTrip.setValue(settings.getWebViewOpen());
        BookingUiState.isOnline.setValue(settings.isEmailRequired());
        BookingUiState.history.setValue(settings.getDestinationSuggestions());
        // onDone runs only after every holder is set, so it sees the new values; a null onDone is
        // skipped.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
