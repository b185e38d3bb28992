/*
 * Decides where the login flow goes after a profile update by calling l(true) on exactly one of
 * four flags. While BookingUiState.isLoading holds TRUE, the shared profile is checked first for a
 * full name and then for a non-empty email. A failed check returns at once and leaves isLoading
 * untouched. Otherwise isLoading gets l(false), and the choice falls to whether an active trip
 * exists.
 */
package app.login.nav;

import androidx.lifecycle.MutableLiveData;

import fentetix.UserProfile;

import app.booking.state.BookingUiState;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;
import app.state.ImageState;

public final class LoginRouteViewModel extends BaseViewModel {
    public final BooleanLiveData emailRequired = new BooleanLiveData();
    public final BooleanLiveData nameRequired = new BooleanLiveData();
    public final BooleanLiveData onboardingRequired = new BooleanLiveData();
    public final BooleanLiveData homeRequired = new BooleanLiveData();

    public final void refreshRoute() {
        ImageState<Boolean> isLoading = BookingUiState.isLoading;
        if (Boolean.TRUE.equals(isLoading.getValue())) {
            boolean hasFullName;
            CharSequence email;
            boolean valid;
            UserProfile profile = (UserProfile) BookingUiState.profile.getValue();
            if (profile != null && profile.hasFullName()) {
                hasFullName = true;
            } else {
                hasFullName = false;
            }
            if (!hasFullName) {
                emailRequired.l(true);
                return;
            }
            UserProfile currentProfile = (UserProfile) BookingUiState.profile.getValue();
            if (currentProfile == null || (email = currentProfile.getEmail()) == null) {
                email = "";
            }
            if (email.length() > 0) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                nameRequired.l(true);
                return;
            }
        }
        isLoading.l(false);
        if (BookingUiState.activeTrip.getValue() != null) {
            onboardingRequired.l(true);
            return;
        }
        homeRequired.l(true);
    }
}
