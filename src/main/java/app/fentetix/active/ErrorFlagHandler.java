/*
 * Result callback taking a booking and an error: only a non-null error hands true to the view
 * model's payEvent, and a successful result does nothing.
 */
package app.fentetix.active;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorFlagHandler extends Lambda implements Function2 {
    public final FentetixActiveViewModel $viewModel;

    public ErrorFlagHandler(FentetixActiveViewModel fentetixActiveViewModel) {
        super(2);
        this.$viewModel = fentetixActiveViewModel;
    }

    @Override
    public Object invoke(Object fentetixBooking, Object exc) {
        if (exc != null) {
            this.$viewModel.payEvent.l(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
