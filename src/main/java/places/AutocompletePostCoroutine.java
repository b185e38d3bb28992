package places;

import androidx.activity.k_2;

import co.q_2;

import io.e_2;
import io.i_2;

import no.p;

@e_2(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$2$2",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompletePostCoroutine extends i_2 implements p {
    public final PlacesResult result;
    public final no.l_2<PlacesResult, q_2> callback;


    @Override
    public final Object m(Object o) {
        ho.a_2 suspended = ho.a_2.COROUTINE_SUSPENDED;
        k_2.C(o);
        // The store happens before the callback, so the callback sees results already updated.
        PlacesProvider.results.l(result);
        no.l_2<PlacesResult, q_2> cb = this.callback;
        // A null callback still leaves the store in place.
        if (this.callback != null) {
            cb.E(this.result);
        }

        return q_2.a;
    }

    // Builds a fresh copy carrying the same result and callback.
    @Override
    public final go.d_2<q_2> c(Object value,
                               go.d_2<?> completion) {
        return (go.d_2<q_2>) (go.d_2) (new AutocompletePostCoroutine(this.result, this.callback, (go.d_2) completion));
    }

    @Override
    public Object S(Object p1,
                    Object p2) {
        return ((AutocompletePostCoroutine)this.c(p1, (go.d_2) p2)).m(q_2.a);
    }

    public AutocompletePostCoroutine(PlacesResult result, no.l_2<? super PlacesResult, q_2> callback, go.d_2<? super AutocompletePostCoroutine> completion) {
        super(2, (go.d_2) completion);
        this.result = result;
        this.callback = (no.l_2<PlacesResult, q_2>)callback;
    }
}
