/*
 * Error callback that answers any exception by calling loadMethods on its view model again, so a
 * failed load is retried without looking at the exception.
 */
package app.payment.methods;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LoadMethodsErrorHandler extends Lambda implements Function1 {
    public final PaymentMethodsListViewModel viewModel;

    public LoadMethodsErrorHandler(PaymentMethodsListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Exception it = (Exception) obj;
        this.viewModel.loadMethods();
        return Unit.INSTANCE;
    }
}
