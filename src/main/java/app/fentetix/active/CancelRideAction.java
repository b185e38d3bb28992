/*
 * Starts cancelling the ride when invoked. It hands true to the fragment view model's loading
 * holder, then launches a RequestTask on the IO dispatcher within the view model's scope. A
 * CancelResultHandler reports the outcome back to that same view model.
 */
package app.fentetix.active;


import kotlin.Unit;

import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment;

import coroutines.ViewModelScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import request.RequestRunner;
import request.RequestTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CancelRideAction extends Lambda implements Function0 {
    public final FentetixActiveBottomFragment fragment;

    @Override
    public Object invoke() {
        FentetixActiveViewModel viewModel = FentetixActiveBottomFragment.access$getViewModel(this.fragment);
        // The loading value is handed over before the launch, so the false that
        // CancelResultHandler hands over on completion always comes after it.
        viewModel.loading.l(Boolean.TRUE);
        RequestRunner runner = RequestRunner.INSTANCE;
        CoroutineScope scope = ViewModelScope.of(viewModel);
        CancelResultHandler onResult = new CancelResultHandler(viewModel);
        // runs the request on the background dispatcher of the view model's scope
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestTask("", scope, onResult, null));
        return Unit.INSTANCE;
    }

    public CancelRideAction(FentetixActiveBottomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
