package app.booking.state;

import actions.ActionDispatcher;
import api.response.AnalyticsTracker;
import observable.ImageState;

/**
 * The account's action queue. BookingActions, the view models' store, is one; a plain AccountStore
 * runs actions the same way without BookingActions' helpers.
 */
public class AccountStore extends ActionDispatcher {

    /** The signed-in session (AuthState.accessToken); its session type tells a normal account. */
    public static final ImageState<AnalyticsTracker> account = AuthState.accessToken;
}
