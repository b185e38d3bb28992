package app.booking.state;

import fentetix.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the phone number a code was requested for on the current profile, so the phone screen
 * shows it again.
 */
public final class PhoneNumberAction extends Lambda<Unit> implements Function0<Unit> {
    public final String phone;

    public PhoneNumberAction(String phone) {
        super(0);
        this.phone = phone;
    }

    @Override
    public Unit invoke() {
        UserProfile profile = BookingUiState.selectedPlace.getValue();
        if (profile == null) {
            profile = new UserProfile();
        }
        profile.setPhoneNo(phone);
        BookingUiState.selectedPlace.setValue(profile);
        return Unit.INSTANCE;
    }
}
