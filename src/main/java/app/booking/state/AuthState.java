/*
 * Holds the session object and an authentication flag as shared static state. When the class
 * loads, the session is read from the "prefs" store under the key "access_token".
 * SetAccessTokenAction replaces the session later.
 */
package app.booking.state;

import api.response.AnalyticsTracker;
import observable.ImageState;
import app.payment.AuthProvider;
import app.ui.PreferencesProvider;

public final class AuthState implements PaymentStateProvider {
    public static final AuthState INSTANCE = new AuthState();

    public static final ImageState<AnalyticsTracker> accessToken = new ImageState<>();
    public static final ImageState<Boolean> isAuthenticated = new ImageState<>();

    /** The session (accessToken), whose type tells a normal session, as Kotlin callers read it. */
    public static ImageState<AnalyticsTracker> getState() {
        return accessToken;
    }

    static {
        // Static initializers run in textual order, so accessToken already exists when this block
        // calls loadAccessToken. Moving this block above the fields would give a
        // NullPointerException.
        INSTANCE.loadAccessToken();
    }

    @Override
    public ImageState<Boolean> getEnabled() {
        return isAuthenticated;
    }

    /**
     * Passes to accessToken the stored "access_token" entry, requested as AnalyticsTracker through
     * r and cast to that type.
     */
    public final void loadAccessToken() {
        androidx.lifecycle.y_2 accessToken = AuthState.accessToken;

        AuthProvider authProvider = AuthProvider.INSTANCE;


        accessToken.l((AnalyticsTracker) new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).r("access_token", AnalyticsTracker.class));
    }
}
