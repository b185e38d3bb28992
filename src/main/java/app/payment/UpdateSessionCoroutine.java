/*
 * Coroutine body that publishes a session returned by a token refresh. When the user was logged in
 * and the new session is Anonymous, it resets booking UI, fleet, payment, card and dialog state
 * and recomputes the flow state. On every run it then sets isLoggedIn from whether the new session
 * is Normal and stores the session in AuthState.accessToken.
 */
package app.payment;

import androidx.lifecycle.y_2;
import api.response.AnalyticsTracker;
import app.booking.state.AuthState;
import app.booking.state.BookingUiState;
import app.booking.state.CardState;
import app.booking.state.DialogStateHolder;
import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;
import app.flow.FlowController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

@DebugMetadata(c = "com.dalsalin.client.providers.internal.AuthProvider$requestAccessToken$2", f = "AuthProvider.kt", l = {}, m = "invokeSuspend")
public final class UpdateSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker session;

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        return ((UpdateSessionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        y_2<Boolean> loggedIn = AuthProvider.isLoggedIn;
        // Objects.equals treats an unset or null flag as not logged in, so the resets run only on
        // a change from logged in to anonymous.
        if (Objects.equals(loggedIn.d(), Boolean.TRUE)) {
            AnalyticsTracker analyticsTracker = session;
            // A null session is not Anonymous, so a failed refresh with a null body skips the
            // resets but still sets isLoggedIn to false below.
            if ((analyticsTracker == null ? null : analyticsTracker.getSessionType()) == AnalyticsTracker.SessionType.Anonymous) {
                BookingUiState.INSTANCE.reset();

                FleetStore.resetFleetState();

                PaymentStore.INSTANCE.resetPaymentState();

                CardState.INSTANCE.reset();

                DialogStateHolder.resetStates();
                // Called after all the resets so it computes the state from the cleared stores.
                FlowController.determineState();
            }
        }
        AnalyticsTracker analyticsTracker2 = session;
        loggedIn.l((analyticsTracker2 != null ? analyticsTracker2.getSessionType() : null) == AnalyticsTracker.SessionType.Normal);
        AuthState.accessToken.l(session);
        return Unit.INSTANCE;
    }

    public UpdateSessionCoroutine(AnalyticsTracker analyticsTracker, Continuation<? super UpdateSessionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.session = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new UpdateSessionCoroutine(session, (Continuation) continuation);
    }
}
