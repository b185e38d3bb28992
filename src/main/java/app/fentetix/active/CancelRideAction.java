package app.fentetix.active;

import androidx.compose.ui.platform.a0_2;

import kotlin.Unit;

import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment;

import coroutines.ViewModelScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import request.RequestRunner;
import request.RequestTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Action behind the cancel dialog that starts cancelling the ride.
 */
public final class CancelRideAction extends Lambda implements Function0 {
    public final FentetixActiveBottomFragment fragment;

    @Override
    public Object invoke() {
        FentetixActiveViewModel viewModel = FentetixActiveBottomFragment.access$getViewModel(this.fragment);
        // Loading is raised before the request launches so progress shows at once.
        // CancelResultHandler lowers it again whatever the outcome.
        viewModel.loading.l(Boolean.TRUE);
        RequestRunner runner = RequestRunner.INSTANCE;
        CoroutineScope scope = ViewModelScope.of(viewModel);
        // The handler receives the request result and turns an error into the cancelFailed flag.
        CancelResultHandler onResult = new CancelResultHandler(viewModel);
        // runs the request on the background dispatcher of the view model's scope
        a0_2.x(scope, Dispatchers.b, null, new RequestTask("", scope, onResult, null), 2, null);
        return Unit.a;
    }

    public CancelRideAction(FentetixActiveBottomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
