/*
 * No-argument callback that dispatches EnableAllThenRunAction to a new ChatAlerts instance with
 * IntroGate.checks. The follow-up action is a NullErrorLambda that wraps the error callback, so
 * the callback is not called here; it is called with null when that lambda runs.
 */
package app.payment;

import app.booking.state.ChatAlerts;
import app.booking.state.EnableAllThenRunAction;
import app.booking.state.IntroGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RepositoryInitLambda extends Lambda implements Function0 {
    public final Function1<Exception, Unit> callback;

    @Override
    public Object invoke() {
        new ChatAlerts().dispatch(new EnableAllThenRunAction(IntroGate.checks, new NullErrorLambda(this.callback)));
        return Unit.INSTANCE;
    }

    public RepositoryInitLambda(Function1<? super Exception, Unit> callback) {
        super(0);
        this.callback = (Function1<Exception, Unit>) (Function1) callback;
    }
}
