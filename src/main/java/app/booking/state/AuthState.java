package app.booking.state;

import api.response.AnalyticsTracker;
import androidx.lifecycle.MutableLiveData;
import app.payment.AuthProvider;
import app.ui.PreferencesProvider;

/**
 * Holds the access token. It is loaded once from preferences when the class is first used.
 */
public final class AuthState implements PermissionCheck {
    public static final AuthState INSTANCE = new AuthState();

    public static final MutableLiveData<AnalyticsTracker> accessToken = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isAuthenticated = new MutableLiveData<>();

    static {
        // accessToken is declared above this block, so it already exists when the load runs.
        INSTANCE.loadAccessToken();
    }

    @Override
    public MutableLiveData<Boolean> getEnabled() {
        return isAuthenticated;
    }

    public final void loadAccessToken() {
        androidx.lifecycle.MutableLiveData accessToken = AuthState.accessToken;

        AuthProvider authProvider = AuthProvider.INSTANCE;


        // The "access_token" entry is read as an AnalyticsTracker and passed straight into
        // accessToken. isAuthenticated is left untouched.
        accessToken.setValue((AnalyticsTracker) new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).r("access_token", AnalyticsTracker.class));
    }
}
