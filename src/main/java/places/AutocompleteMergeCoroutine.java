package places;

import androidx.activity.k_2;

import co.q_2;

import io.e_2;
import io.i_2;

import fentetix.Place;

import no.p;

import java.util.List;

@e_2(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$2$1",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompleteMergeCoroutine extends i_2 implements p {
    public final PlacesResult result;
    public final List<Place> items;
    public final no.l_2<PlacesResult, q_2> callback;



    @Override
    public final Object m(Object o) {
        ho.a_2 suspended = ho.a_2.COROUTINE_SUSPENDED;
        k_2.C(o);
        // Keeps the request id and replaces only the items, so later pages of the same request
        // keep merging.
        PlacesProvider.results.l(new PlacesResult(this.result.requestId, this.items));
        no.l_2 cb = this.callback;
        if (this.callback != null) {
            // The callback receives what results yields after the store, not the object built
            // above.
            cb.E(PlacesProvider.results.d());
        }

        return q_2.a;
    }

    // Builds a fresh copy carrying the same result, items and callback.
    @Override
    public final go.d_2<q_2> c(Object value,
                               go.d_2<?> completion) {
        return (go.d_2<q_2>) (go.d_2) (new AutocompleteMergeCoroutine(this.result, this.items, this.callback, (go.d_2) completion));
    }

    @Override
    public Object S(Object p1,
                    Object p2) {
        return ((AutocompleteMergeCoroutine)this.c(p1, (go.d_2) p2)).m(q_2.a);
    }

    public AutocompleteMergeCoroutine(PlacesResult result, List<Place> items, no.l_2<? super PlacesResult, q_2> callback, go.d_2<? super AutocompleteMergeCoroutine> completion) {
        super(2, (go.d_2) completion);
        this.result = result;
        this.items = items;
        this.callback = (no.l_2<PlacesResult, q_2>)callback;
    }
}
