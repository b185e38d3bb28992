package app.fentetix.active;

import androidx.lifecycle.ViewModelKt;

import app.payment.FentetixProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reloads the reserved or started ride from the server (FentetixProvider.getBookingStatus, which
 * applies it to the stores) and clears the panel's refreshing flag once the reply is in, success
 * or not.
 */
public final class LoadDetailsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FentetixActiveViewModel viewModel;

    public LoadDetailsAction(FentetixActiveViewModel viewModel, Continuation<? super LoadDetailsAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadDetailsAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadDetailsAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getBookingStatus starts its own request and answers on the main thread. It answers only
        // for a reserved or started ride, the two states this panel is shown in.
        FentetixProvider.INSTANCE.getBookingStatus(ViewModelKt.getViewModelScope(this.viewModel), (booking, error) -> {
            this.viewModel.refreshing.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
