package app.booking.state;

import fentetix.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Records the phone number a code was sent to on the current profile, so the phone screen
 * prefills it when shown again.
 */
public final class PhoneNumberAction extends Lambda<Unit> implements Function0<Unit> {
    public final String phoneNumber;

    public PhoneNumberAction(String phoneNumber) {
        super(0);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Unit invoke() {
        UserProfile profile = BookingUiState.profile.getValue();
        if (profile != null) {
            profile.setPhoneNo(phoneNumber);
            BookingUiState.profile.setValue(profile);
        }
        return Unit.INSTANCE;
    }
}
