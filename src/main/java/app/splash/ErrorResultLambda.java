/*
 * Completion callback for the access-token refresh in SplashViewModel.retryAction. A null
 * exception counts as success and raises retryEvent, while any exception raises errorEvent.
 */
package app.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorResultLambda extends Lambda implements Function1 {

    public final SplashViewModel viewModel;

    public ErrorResultLambda(SplashViewModel splashViewModel) {
        super(1);
        this.viewModel = splashViewModel;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        (((Exception) obj) == null ? this.viewModel.retryEvent : this.viewModel.errorEvent).setValue(true);
        return Unit.INSTANCE;
    }
}
