/*
 * Runs as a two-argument suspend lambda that takes the same steps as
 * ReverseGeocodingFailureLambda. It sets the provider's loading flag to false, stores the captured
 * result as the provider's result, then calls the optional callback with that result and false.
 * create and invoke each build a fresh instance carrying the same result and callback. Because
 * nothing suspends, the whole body completes within one invokeSuspend call.
 */
package app.geocode;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalsalin.client.providers.reversegeocoding.ReverseGeocodingProvider$makeRequest$1$2$1", f = "ReverseGeocodingProvider.kt", l = {}, m = "invokeSuspend")
public final class ReverseGeocodingSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReverseGeocodingResult result;
    public final Function2<ReverseGeocodingResult, Boolean, Unit> callback;


    public ReverseGeocodingSuccessLambda(
            ReverseGeocodingResult reverseGeocodingResult,
            Function2<? super ReverseGeocodingResult, ? super Boolean, Unit> function2,
            Continuation<? super ReverseGeocodingSuccessLambda> continuation
    ) {
        // The arity of 2 matches the two-argument Function2 interface.
        super(2, (Continuation) continuation);

        this.result = reverseGeocodingResult;
        this.callback = (Function2<ReverseGeocodingResult, Boolean, Unit>) function2;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation<Unit>) (Continuation) new ReverseGeocodingSuccessLambda(this.result, this.callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is unused and the second becomes the continuation of a fresh
        // instance, which runs the body immediately and returns Unit.
        ReverseGeocodingSuccessLambda lambda = new ReverseGeocodingSuccessLambda(this.result, this.callback, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReverseGeocodingProvider instance = ReverseGeocodingProvider.INSTANCE;
        // The order is fixed: the loading flag is cleared first, the result is stored next, and
        // the callback is invoked last.
        instance.getLoading().setValue(Boolean.FALSE);
        instance.getResult().setValue(this.result);
        Function2<ReverseGeocodingResult, Boolean, Unit> callback = this.callback;
        // Without a callback, only the two provider values change.
        if (callback != null) {
            callback.invoke(this.result, Boolean.FALSE);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
