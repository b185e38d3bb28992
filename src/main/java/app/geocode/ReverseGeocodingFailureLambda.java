/*
 * Runs as a two-argument suspend lambda that publishes a finished reverse-geocoding result. It
 * clears the provider's loading flag, stores the result on the provider, then passes the result
 * and false to an optional callback. The result and callback are captured at construction and
 * copied into each new instance that create or invoke builds, so every run works on the same pair.
 * The body never suspends, so a single call to invokeSuspend finishes all its steps.
 */
package app.geocode;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalsalin.client.providers.reversegeocoding.ReverseGeocodingProvider$makeRequest$1$2$2", f = "ReverseGeocodingProvider.kt", l = {}, m = "invokeSuspend")
public final class ReverseGeocodingFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReverseGeocodingResult result;
    public final Function2<ReverseGeocodingResult, Boolean, Unit> callback;


    public ReverseGeocodingFailureLambda(
            ReverseGeocodingResult reverseGeocodingResult,
            Function2<? super ReverseGeocodingResult, ? super Boolean, Unit> function2, Continuation<? super ReverseGeocodingFailureLambda> continuation
    ) {
        // Arity 2 matches the Function2 this class implements.
        super(2, (Continuation) continuation);

        this.result = reverseGeocodingResult;
        this.callback = (Function2<ReverseGeocodingResult, Boolean, Unit>) function2;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation<Unit>) (Continuation) new ReverseGeocodingFailureLambda(this.result, this.callback, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored and the second is used as the continuation. The body runs
        // at once on a new instance rather than on this one.
        ReverseGeocodingFailureLambda lambda = new ReverseGeocodingFailureLambda(this.result, this.callback, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReverseGeocodingProvider instance = ReverseGeocodingProvider.INSTANCE;
        // Loading is cleared before the result is stored, and the callback runs last, after both
        // provider values are set.
        instance.getLoading().setValue(Boolean.FALSE);
        instance.getResult().setValue(this.result);
        Function2<ReverseGeocodingResult, Boolean, Unit> callback = this.callback;
        // A null callback is allowed; the provider values are still updated without it.
        if (callback != null) {
            callback.invoke(this.result, Boolean.FALSE);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
