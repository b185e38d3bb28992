/*
 * Runs ParkingCheck.checkParking for one FentetixActiveViewModel as a suspend lambda: invoke
 * builds a fresh instance through create and calls invokeSuspend, which keeps its progress in
 * label so that a suspended check resumes at the right step and then ends with Unit.
 */
package app.fentetix.active;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The end-ride button's work on the IO dispatcher: the parking check before the ride ends
 * (ParkingCheck.checkParking), which clears the panel's refreshing flag once the reply is in.
 */
public final class LoadDetailsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FentetixActiveViewModel viewModel;
    /**
     * 0 before the first run, 1 once checkParking has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public LoadDetailsAction(FentetixActiveViewModel viewModel, Continuation<? super LoadDetailsAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only viewModel is carried over, so each launch starts again at label 0.
        return (Continuation<Unit>) (Continuation) new LoadDetailsAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadDetailsAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if checkParking suspends, the later resume goes to
                // case 1 rather than starting the check again.
                this.label = 1;
                if (ParkingCheck.checkParking(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure delivered as the result is rethrown here; otherwise the
                // lambda completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
