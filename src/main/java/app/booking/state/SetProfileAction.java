/*
 * Store action that PaymentActions.updateProfile dispatches after a null check on the profile;
 * SetPaymentDataAction writes the same BookingUiState.profile holder from an onboarding response.
 */
package app.booking.state;

import kotlin.Unit;
import fentetix.UserProfile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetProfileAction extends Lambda<Unit> implements Function0<Unit> {
    public final UserProfile $account;

    public SetProfileAction(UserProfile userProfile) {
        super(0);
        this.$account = userProfile;
    }

    @Override
    public Unit invoke() {
        // Hands the account to BookingUiState.profile, the user's profile.
        BookingUiState.profile.setValue(this.$account);
        return Unit.INSTANCE;
    }
}
