package app.booking.state;

import fentetix.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the names the user entered on the held profile (BookingUiState.profile, the one
 * SetProfileAction fills) and republishes it. Without a profile nothing changes.
 */
public final class UpdateNameAction extends Lambda<Unit> implements Function0<Unit> {
    public final String firstName;
    public final String lastName;

    public UpdateNameAction(String firstName, String lastName) {
        super(0);
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public Unit invoke() {
        UserProfile profile = BookingUiState.profile.getValue();
        if (profile != null) {
            profile.setFirstName(this.firstName);
            profile.setLastName(this.lastName);
            BookingUiState.profile.setValue(profile);
        }
        return Unit.INSTANCE;
    }
}
