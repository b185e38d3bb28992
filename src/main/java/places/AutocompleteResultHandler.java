/*
 * Handles each PlacesResult that a provider delivers and decides how it reaches
 * PlacesProvider.results and the callback. A null result schedules AutocompleteEmptyCoroutine. A
 * result whose requestId is not PlacesProvider.requestId is dropped, and the callback is not
 * called for it. A result for the current request picks one of three coroutines by comparing it
 * with the stored value: fallback when nothing is stored, merge when the stored result has the
 * same requestId, and post when it has a different one.
 */
package places;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LiveData;

import co.q_2;
import kotlin.Unit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AutocompleteResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final Function1<PlacesResult, Unit> callback;


    @Override
    public Object invoke(Object v) {
        // A value that is not a PlacesResult throws ClassCastException here.
        PlacesResult result = (PlacesResult)v;
        if (result == null) {
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // Uses CoroutineStart.DEFAULT, so the null callback is dispatched later rather than
            // run inside invoke. Control then continues to the check below, which is false for
            // null.
            BuildersKt.launch(this.scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new AutocompleteEmptyCoroutine(this.callback, null));
        }

        // Only results of the latest request are published.
        if (result != null && result.requestId == PlacesProvider.requestId) {
            LiveData results = PlacesProvider.results;
            List previousItems = null;
            Function2 block;
            MainCoroutineDispatcher context;
            // Example: with no stored value, an answer for request 5, while
            // PlacesProvider.requestId is 5, goes to the fallback coroutine.
            if (results.getValue() == null) {
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                context = MainDispatcherLoader.dispatcher;
                block = new AutocompleteFallbackCoroutine(result, this.callback, null);
            } else {
                Object current = results.getValue();
                Intrinsics.checkNotNull(current);
                // Same request as the current result: append the new items to the old ones.
                if (result.requestId == ((PlacesResult) current).requestId) {
                    ArrayList items = new ArrayList();
                    PlacesResult previous;
                    List previousList;
                    // Reads the stored value again. If it or its items are null, an empty list is
                    // used, so the merge never fails on missing items.
                    findPrevious: {
                        previous = (PlacesResult)results.getValue();
                        if (previous != null) {
                            previousList = previous.items;
                            if (previousList != null) {
                                previousItems = previousList;
                                break findPrevious;
                            }
                        }

                        previousItems = (List)CollectionsKt.emptyList();
                    }

                    // Old items are added before new ones, so earlier answers keep their place at
                    // the front of the list.
                    items.addAll((Collection)previousItems);
                    items.addAll((Collection)result.items);
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    context = MainDispatcherLoader.dispatcher;
                    block = new AutocompleteMergeCoroutine(result, items, this.callback, null);
                } else {
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    context = MainDispatcherLoader.dispatcher;
                    // The stored result came from an older request, so the incoming result
                    // replaces it completely and no items are merged.
                    block = new AutocompletePostCoroutine(result, this.callback, null);
                }
            }

            // Every branch ends here. The store happens during this call, on the main thread that
            // hands the answers in, so the next answer is decided against it.
            BuildersKt.launch(this.scope, context, CoroutineStart.UNDISPATCHED, block);
        }

        // Returns q_2.a on every path, including a dropped result.
        return q_2.a;
    }

    /**
     * Arity 1 matches invoke's single argument. The scope owns every coroutine this handler
     * launches.
     */
    public AutocompleteResultHandler(CoroutineScope scope, Function1<? super PlacesResult, Unit> callback) {
        super(1);
        this.scope = scope;
        this.callback = (Function1<PlacesResult, Unit>)callback;
    }
}
