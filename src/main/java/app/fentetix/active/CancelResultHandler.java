/*
 * Result callback for the cancel request: every result hands false to the view model's loading
 * holder, and true goes to cancelFailed only when a non-null error is passed.
 */
package app.fentetix.active;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CancelResultHandler extends Lambda implements Function2 {
    public final FentetixActiveViewModel viewModel;

    @Override
    public Object invoke(Object booking, Object error) {
        this.viewModel.loading.l(Boolean.FALSE);
        if (error != null) {
            this.viewModel.cancelFailed.l(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public CancelResultHandler(FentetixActiveViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }
}
