package places;

import androidx.compose.ui.platform.a0_2;

import androidx.lifecycle.LiveData;

import co.q_2;

import kotlinx.coroutines.threadcontext.m_2;

import do_.t_2;


import no.p;

import oo.j_2;

import xo.b0_2;
import xo.e1_2;
import xo.j0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for one autocomplete request. It decides whether a result is dropped, stored as is, or
 * merged with the current one.
 */
public final class AutocompleteResultHandler extends j_2 implements no.l_2 {
    public final b0_2 scope;
    public final no.l_2<PlacesResult, q_2> callback;


    @Override
    public Object E(Object v) {
        PlacesResult result = (PlacesResult)v;
        // A null result launches AutocompleteEmptyCoroutine; the check below then skips all
        // further work.
        if (result == null) {
            xo.y_2 dispatcher = j0_2.a;
            a0_2.x(this.scope, m_2.a, null, new AutocompleteEmptyCoroutine(this.callback, null), 2, null);
        }

        // Only results of the latest request are published.
        if (result != null && result.requestId == PlacesProvider.requestId) {
            LiveData results = PlacesProvider.results;
            List previousItems = null;
            p block;
            e1_2 context;
            // Nothing stored yet, so the result is taken as it is.
            if (results.d() == null) {
                xo.y_2 dispatcher = j0_2.a;
                context = m_2.a;
                block = new AutocompleteFallbackCoroutine(result, this.callback, null);
            } else {
                Object current = results.d();
                Intrinsics.checkNotNull(current);
                // Same request as the current result: append the new items to the old ones.
                if (result.requestId == ((PlacesResult) current).requestId) {
                    // Old items come first, then new ones. Example: 3 stored and 2 new give 5
                    // items.
                    ArrayList items = new ArrayList();
                    PlacesResult previous;
                    List previousList;
                    findPrevious: {
                        previous = (PlacesResult)results.d();
                        if (previous != null) {
                            previousList = previous.items;
                            if (previousList != null) {
                                previousItems = previousList;
                                break findPrevious;
                            }
                        }

                        // Stands in for the list when the stored result or its items are null, so
                        // addAll never gets null.
                        previousItems = (List)t_2.f_4;
                    }

                    items.addAll((Collection)previousItems);
                    items.addAll((Collection)result.items);
                    xo.y_2 dispatcher = j0_2.a;
                    context = m_2.a;
                    block = new AutocompleteMergeCoroutine(result, items, this.callback, null);
                } else {
                    // Different request id than the stored one, so the stored result is replaced,
                    // not merged.
                    xo.y_2 dispatcher = j0_2.a;
                    context = m_2.a;
                    block = new AutocompletePostCoroutine(result, this.callback, null);
                }
            }

            // Every branch ends here. The store itself happens later, inside the launched
            // coroutine, not during this call.
            a0_2.x(this.scope, context, null, block, 2, null);
        }

        return q_2.a;
    }

    public AutocompleteResultHandler(b0_2 scope, no.l_2<? super PlacesResult, q_2> callback) {
        super(1);
        this.scope = scope;
        this.callback = (no.l_2<PlacesResult, q_2>)callback;
    }
}
