/*
 * A two-argument suspend lambda that NetworkStateInterceptor launches after each response. When
 * run, it rethrows a failed resume result, then calls SettingsProvider.updateNetworkState(false)
 * and completes with Unit. It never suspends, so invoke, create and invokeSuspend run straight
 * through in one call.
 */
package app.interceptors;

import kotlin.ResultKt;

import app.payment.SettingsProvider;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.dalsalin.client.providers.rest.interceptors.NetworkStateInterceptor$intercept$1$1",
        f = "NetworkStateInterceptor.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InterceptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public InterceptCoroutine(Continuation<? super InterceptCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // invoke makes a fresh instance through create, so each launch runs its own copy of the
        // state machine, and starts it with Unit.
        return ((InterceptCoroutine) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SettingsProvider.INSTANCE.updateNetworkState(false);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The captured value is ignored; the lambda holds nothing besides its completion.
        return new InterceptCoroutine((Continuation) completion);
    }

}
