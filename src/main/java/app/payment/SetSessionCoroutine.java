/*
 * Coroutine body that writes a captured session into AuthState.accessToken; refreshAccessToken
 * uses it after a failure other than 401 to put back the session it held before clearing.
 */
package app.payment;

import api.response.AnalyticsTracker;
import app.booking.state.AuthState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalsalin.client.providers.internal.AuthProvider$requestAccessToken$5", f = "AuthProvider.kt", l = {}, m = "invokeSuspend")
public final class SetSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null when there was no session before the refresh, in which case null is written
    // back.
    public final AnalyticsTracker session;

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        return ((SetSessionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AuthState.accessToken.l(session);
        return Unit.INSTANCE;
    }

    public SetSessionCoroutine(AnalyticsTracker analyticsTracker, Continuation<? super SetSessionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.session = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the same session into the new instance, so invoke publishes the value given to
        // the constructor.
        return (Continuation) new SetSessionCoroutine(session, (Continuation) continuation);
    }
}
