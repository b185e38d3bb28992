/*
 * Reacts to a LiveData change by taking the login flow to its next screen, with initialIndex fixed
 * at construction choosing the step. Index 0 copies the first and last name from the shared
 * BookingUiState.profile into a Bundle and navigates the activity's fragment_container to the name
 * screen. Every other index launches OnboardingActivity for a result through ActivityNavigator
 * under RequestCode.ONBOARDING. The names come from the profile state at the moment of the change,
 * not from the emitted value.
 */
package app.login.nav;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.login.onboarding.OnboardingActivity;

import fentetix.UserProfile;

import app.booking.state.BookingUiState;

import app.navigation.ActivityNavigator;

import app.ui.RequestCode;

public final class LoginRouteObserver implements Observer {
    public final LoginActivity fragment;
    // Selects which of the two callbacks this observer runs.
    public final int initialIndex;

    public LoginRouteObserver(LoginActivity fragment, int initialIndex) {
        this.initialIndex = initialIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (initialIndex) {
            case 0: {
                Bundle bundle = new Bundle();
                LiveData profileState = BookingUiState.profile;
                UserProfile userProfile = (UserProfile) profileState.getValue();
                // A null profile or a null name gives an empty string, so both keys always reach
                // the bundle; for example, a profile with a first name and a null last name sends
                // that first name and last_name "".
                String lastName = "";
                String firstName;
                if (userProfile == null || (firstName = userProfile.getFirstName()) == null) {
                    firstName = "";
                }
                bundle.putString("first_name", firstName);
                // The profile is read a second time, so each name comes from whatever
                // value it holds at that read.
                UserProfile currentProfile = (UserProfile) profileState.getValue();
                if (currentProfile != null) {
                    String string = currentProfile.getLastName();
                    if (string != null) {
                        lastName = string;
                    }
                }
                bundle.putString("last_name", lastName);
                Navigation.findNavController(fragment, R.id.fragment_container)
                        .navigate(R.id.action_to_nameFragment, bundle);
                return;
            }
            default: {
                ActivityNavigator.startForResult(fragment, new Intent(fragment, OnboardingActivity.class), RequestCode.ONBOARDING);
                return;
            }
        }
    }
}
