/*
 * A coroutine body for a later answer to the same request that is already stored. It wraps the
 * combined item list in a new PlacesResult, which keeps the incoming requestId, and passes it to
 * PlacesProvider.results.l. It then gives the callback whatever results.getValue() returns.
 * AutocompleteResultHandler builds the items list as the old items followed by the new ones.
 */
package places;

import kotlin.ResultKt;

import co.q_2;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import fentetix.Place;

import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$2$1",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompleteMergeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlacesResult result;
    // The combined list built by AutocompleteResultHandler, not the items of result.
    public final List<Place> items;
    public final Function1<PlacesResult, Unit> callback;



    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Only requestId is taken from result. Its own items are replaced by the merged list.
        PlacesProvider.results.l(new PlacesResult(this.result.requestId, this.items));
        Function1 cb = this.callback;
        if (this.callback != null) {
            // Unlike the fallback and post coroutines, this reads the value back from results
            // instead of passing the object it built.
            cb.invoke(PlacesProvider.results.getValue());
        }

        return q_2.a;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                               Continuation<?> completion) {
        // Passes result, the merged list and callback to the new instance. The value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) (new AutocompleteMergeCoroutine(this.result, this.items, this.callback, (Continuation) completion));
    }

    @Override
    public Object invoke(Object p1,
                    Object p2) {
        // Runs a new copy built by create with Unit, so this instance is never run itself.
        return ((AutocompleteMergeCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public AutocompleteMergeCoroutine(PlacesResult result, List<Place> items, Function1<? super PlacesResult, Unit> callback, Continuation<? super AutocompleteMergeCoroutine> completion) {
        super(2, (Continuation) completion);
        this.result = result;
        this.items = items;
        this.callback = (Function1<PlacesResult, Unit>)callback;
    }
}
