/*
 * Error callback that hands a new PaymentApi for its view model to a0_2.x within that view model's
 * coroutine scope, whatever the exception was.
 */
package app.payment.methods;

import androidx.compose.ui.platform.a0_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import scopes.ViewModelScope;

public final class LoadMethodsOnError extends Lambda implements Function1 {
    public final PaymentMethodsListViewModel viewModel;

    public LoadMethodsOnError(PaymentMethodsListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Exception it = (Exception) obj;
        a0_2.x(ViewModelScope.getViewModelScope(this.viewModel), null, null, new PaymentApi(this.viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
