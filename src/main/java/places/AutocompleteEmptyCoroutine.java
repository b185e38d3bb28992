package places;

import androidx.activity.k_2;

import co.q_2;

import io.e_2;
import io.i_2;

import no.p;

@e_2(c = "com.dalsalin.client.providers.places.PlacesProvider$makeAutocompleteRequest$1$1",
        f = "PlacesProvider.kt",
        l = {},
        m = "invokeSuspend")
public final class AutocompleteEmptyCoroutine extends i_2 implements p {
    public final no.l_2<PlacesResult, q_2> callback;


    @Override
    public final Object m(Object o) {
        ho.a_2 suspended = ho.a_2.COROUTINE_SUSPENDED;
        k_2.C(o);
        no.l_2<PlacesResult, q_2> cb = callback;
        // The callback may be null; then the coroutine does nothing.
        if (cb != null) {
            cb.E(null);
        }

        return q_2.a;
    }

    // Builds a fresh copy bound to the given completion; the value is ignored.
    @Override
    public final go.d_2<q_2> c(Object value,
                               go.d_2<?> completion) {
        return (go.d_2<q_2>) (go.d_2) (new AutocompleteEmptyCoroutine(this.callback, (go.d_2) completion));
    }

    // Starts a fresh copy and runs its body right away.
    @Override
    public Object S(Object p1,
                    Object p2) {
        return ((AutocompleteEmptyCoroutine)this.c(p1, (go.d_2) p2)).m(q_2.a);
    }

    public AutocompleteEmptyCoroutine(no.l_2<? super PlacesResult, q_2> callback, go.d_2<? super AutocompleteEmptyCoroutine> completion) {
        super(2, (go.d_2) completion);
        this.callback = (no.l_2<PlacesResult, q_2>)callback;
    }
}
