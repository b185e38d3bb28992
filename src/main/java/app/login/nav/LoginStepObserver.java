/*
 * Moves the login flow on when an observed LiveData changes, with initialIndex fixed at
 * construction choosing the action. Index 0 navigates the activity's fragment_container to the
 * email screen, passing the shared profile's email and a showSkip flag. Any other index ends the
 * activity with RESULT_OK and hands back the intent that started it.
 */
package app.login.nav;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.login.LoginActivity;

import fentetix.UserProfile;

import app.booking.state.BookingUiState;

public final class LoginStepObserver implements Observer {
    public final LoginActivity fragment;
    // Selects which of the two callbacks this observer runs.
    public final int initialIndex;

    public LoginStepObserver(LoginActivity fragment, int initialIndex) {
        this.initialIndex = initialIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (initialIndex) {
            case 0: {
                Bundle bundle = new Bundle();
                UserProfile profile = BookingUiState.profile.getValue();
                String string;
                // A missing profile or email is sent as an empty string, so the email screen
                // always receives the key.
                if (profile == null || (string = profile.getEmail()) == null) {
                    string = "";
                }
                bundle.putString("email", string);
                bundle.putBoolean("showSkip", true);
                Navigation.findNavController(fragment, R.id.fragment_container)
                        .navigate(R.id.action_to_emailFragment, bundle);
                return;
            }
            default: {
                Activity activity = fragment;
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return;
            }
        }
    }
}
