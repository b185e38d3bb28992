/*
 * A coroutine body for the first answer to a new request while an older request's result is still
 * stored. It passes the incoming result to PlacesProvider.results.l, which takes the place of the
 * older result, and then calls the callback with that same result. It has no suspension points, so
 * it completes as soon as it starts.
 */
package places;

import kotlin.ResultKt;

import co.q_2;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$2$2",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompletePostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlacesResult result;
    public final Function1<PlacesResult, Unit> callback;


    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Must come before the callback, so AutocompleteResultHandler compares the next answer
        // against this result.
        PlacesProvider.results.l(result);
        Function1<PlacesResult, Unit> cb = this.callback;
        if (this.callback != null) {
            // Passes the incoming object itself, not the value read back from results.
            cb.invoke(this.result);
        }

        return q_2.a;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                               Continuation<?> completion) {
        // Copies result and callback. The value argument is not used.
        return (Continuation<Unit>) (Continuation) (new AutocompletePostCoroutine(this.result, this.callback, (Continuation) completion));
    }

    @Override
    public Object invoke(Object p1,
                    Object p2) {
        // Each call runs a fresh copy produced by create with Unit.
        return ((AutocompletePostCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public AutocompletePostCoroutine(PlacesResult result, Function1<? super PlacesResult, Unit> callback, Continuation<? super AutocompletePostCoroutine> completion) {
        super(2, (Continuation) completion);
        this.result = result;
        this.callback = (Function1<PlacesResult, Unit>)callback;
    }
}
