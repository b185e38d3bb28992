package app.home;

import co.q_2;

import no.l_2;

import oo.j_2;

/** Clears the view model's loading flag when an error arrives. */
public final class ClearFlagAction extends j_2 implements l_2 {
    public final HomeViewModel owner;

    public ClearFlagAction(HomeViewModel vm) {
        super(1);
        this.owner = vm;
    }

    @Override
    public Object E(Object p1) {
        // The exception is only cast; the flag is cleared whatever the error is.
        Exception ex = (Exception) p1;
        this.owner.isLoading.l(false);
        return q_2.a;
    }
}
