/*
 * Coroutine body that sets AuthState.accessToken to null; refreshAccessToken hands one to a0_2.D
 * before it requests a new token.
 */
package app.payment;

import app.booking.state.AuthState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalsalin.client.providers.internal.AuthProvider$requestAccessToken$1", f = "AuthProvider.kt", l = {}, m = "invokeSuspend")
public final class ClearSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        // Builds a fresh instance through create and runs its body at once; the body never
        // suspends, so the result is always Unit.
        return ((ClearSessionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AuthState.accessToken.l(null);
        return Unit.INSTANCE;
    }

    public ClearSessionCoroutine(Continuation<? super ClearSessionCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored because the body carries no state.
        return (Continuation) new ClearSessionCoroutine((Continuation) continuation);
    }
}
