package state;

import api.response.AnalyticsTracker;
import app.booking.state.AuthState;
import observable.ImageState;

/**
 * The session channels the code screen reads: tracker is the held access token, the same
 * LiveData as AuthState.accessToken.
 */
public final class PaymentChannels {
    public static final PaymentChannels INSTANCE = new PaymentChannels();

    public static final ImageState<AnalyticsTracker> tracker = AuthState.accessToken;

    private PaymentChannels() {
    }
}
