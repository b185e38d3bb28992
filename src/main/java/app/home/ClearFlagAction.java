package app.home;

import co.q_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Clears the view model's loading flag when an error arrives. */
public final class ClearFlagAction extends Lambda implements Function1 {
    public final HomeViewModel owner;

    public ClearFlagAction(HomeViewModel vm) {
        super(1);
        this.owner = vm;
    }

    @Override
    public Object invoke(Object p1) {
        // The exception is only cast; the flag is cleared whatever the error is.
        Exception ex = (Exception) p1;
        this.owner.loading.setValue(false);
        return q_2.a;
    }
}
