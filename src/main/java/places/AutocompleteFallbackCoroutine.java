package places;

import androidx.activity.k_2;

import co.q_2;

import io.e_2;
import io.i_2;

import no.p;

@e_2(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$2$3",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompleteFallbackCoroutine extends i_2 implements p {
    public final PlacesResult result;
    public final no.l_2<PlacesResult, q_2> callback;


    @Override
    public final Object m(Object o) {
        ho.a_2 suspended = ho.a_2.COROUTINE_SUSPENDED;
        k_2.C(o);
        // The store comes first, so the callback sees results already set.
        PlacesProvider.results.l(this.result);
        no.l_2<PlacesResult, q_2> cb = this.callback;
        // A null callback skips only the notification, not the store.
        if (this.callback != null) {
            cb.E(this.result);
        }

        return q_2.a;
    }

    // Builds a fresh copy carrying the same result and callback.
    @Override
    public final go.d_2<q_2> c(Object value,
                               go.d_2<?> completion) {
        return (go.d_2<q_2>) (go.d_2) (new AutocompleteFallbackCoroutine(this.result, this.callback, (go.d_2) completion));
    }

    @Override
    public Object S(Object p1,
                    Object p2) {
        return ((AutocompleteFallbackCoroutine)this.c(p1, (go.d_2) p2)).m(q_2.a);
    }

    public AutocompleteFallbackCoroutine(PlacesResult result, no.l_2<? super PlacesResult, q_2> callback, go.d_2<? super AutocompleteFallbackCoroutine> completion) {
        super(2, (go.d_2) completion);
        this.result = result;
        this.callback = (no.l_2<PlacesResult, q_2>)callback;
    }
}
