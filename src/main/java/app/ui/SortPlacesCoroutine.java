/*
 * Sorts a list of places by distance from an origin, in place. Afterwards it launches a block in
 * the given scope on the main dispatcher that passes the list to the callback. The outer body
 * sorts on whatever dispatcher runs it and returns without waiting for delivery.
 * SortedPlacesCoroutine is a separate delivery body that passes a copy of the list instead of the
 * list itself.
 */
package app.ui;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import fentetix.Place;
import fentetix.Position;
import sorting.DistanceComparator;

@DebugMetadata(c = "com.dalsalin.client.business.android.PlaceUtils$sortPlacesByDistance$1", f = "PlaceUtils.kt", l = {}, m = "invokeSuspend")
public final class SortPlacesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Sorted in place, so the caller's list is reordered. It must be mutable, or Collections.sort
    // throws UnsupportedOperationException.
    public final List<Place> places;
    // Scope for the delivery launch; cancelling it before the main dispatcher runs the block skips
    // the callback.
    public final CoroutineScope scope;
    public final Position origin;
    public final Function1<List<Place>, Unit> callback;


    @Override
    public Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // Copies the captured fields into a new instance bound to the given completion and runs
        // its body directly.
        SortPlacesCoroutine coroutine = new SortPlacesCoroutine(
                places, scope,
                origin, callback,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The order comes from a DistanceComparator built from origin. Collections.sort is stable,
        // so places the comparator ranks equal keep their earlier order. For example, [A, B, C]
        // where B is nearest and A and C tie stays A before C: [B, A, C].
        Collections.sort(places, new DistanceComparator(origin, 1));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // hand the sorted list back on the main dispatcher
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (mainScope, continuation) -> callback.invoke(places));
        // Returns as soon as delivery is queued. The callback later gets the same list object that
        // was sorted, so any change to it in between shows in what the callback sees.
        return Unit.INSTANCE;
    }

    public SortPlacesCoroutine(List<Place> places,
                               CoroutineScope scope,
                               Position origin,
                               Function1<? super List<Place>, Unit> callback,
                               Continuation<? super SortPlacesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.places = places;
        this.scope = scope;
        this.origin = origin;
        // The double cast drops the wildcard so the field can hold a callback typed for any
        // supertype of the list.
        this.callback = (Function1<List<Place>, Unit>) (Function1) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SortPlacesCoroutine coroutine = new SortPlacesCoroutine(places,
                scope, origin, callback, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    // Delivery body that passes the callback a copy of places and never suspends.
    @DebugMetadata(c = "com.dalsalin.client.business.android.PlaceUtils$sortPlacesByDistance$1$2", f = "PlaceUtils.kt", l = {}, m = "invokeSuspend")
    public static final class SortedPlacesCoroutine
            extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function1<List<Place>, Unit> callback;
        public final List<Place> places;

        @Override
        public Object invoke(Object value, Object completion) {
            CoroutineScope coroutineScope = (CoroutineScope) value;
            Continuation continuation = (Continuation) completion;
            // Makes a new instance tied to the given completion and runs its body at once,
            // returning Unit.
            SortedPlacesCoroutine coroutine = new SortedPlacesCoroutine(callback, places, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // toList makes a copy, so the callback's list is not changed by later edits to places,
            // nor does it change places.
            callback.invoke(CollectionsKt.toList(places));
            return Unit.INSTANCE;
        }

        public SortedPlacesCoroutine(Function1<? super List<Place>, Unit> callback, List<Place> places, Continuation<? super SortedPlacesCoroutine> completion) {
            // Arity 2 matches a (scope, continuation) launch block.
            super(2, (Continuation) completion);
            this.callback = (Function1<List<Place>, Unit>) (Function1) callback;
            this.places = places;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Rebuilds the body with the same callback and places for the given completion.
            SortedPlacesCoroutine coroutine = new SortedPlacesCoroutine(callback, places, (Continuation) completion);
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }
}
