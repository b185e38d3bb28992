/*
 * A coroutine body that tells the registered callback that no result arrived.
 * AutocompleteResultHandler launches it when it receives a null result. It has no suspension
 * points, so it runs straight through: it invokes the callback with null and returns.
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

@DebugMetadata(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$1",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompleteEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null, in which case the coroutine body does nothing.
    public final Function1<PlacesResult, Unit> callback;


    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, this rethrows that exception before
        // the callback runs.
        ResultKt.throwOnFailure(o);
        Function1<PlacesResult, Unit> cb = callback;
        if (cb != null) {
            cb.invoke(null);
        }

        // Returns q_2.a whether or not a callback was set.
        return q_2.a;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                               Continuation<?> completion) {
        // Copies the callback into a new instance bound to the given completion. The value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) (new AutocompleteEmptyCoroutine(this.callback, (Continuation) completion));
    }

    @Override
    public Object invoke(Object p1,
                    Object p2) {
        // Creates a new instance through create for each call and runs it with Unit. This instance
        // is only a template.
        return ((AutocompleteEmptyCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public AutocompleteEmptyCoroutine(Function1<? super PlacesResult, Unit> callback, Continuation<? super AutocompleteEmptyCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<PlacesResult, Unit>)callback;
    }
}
