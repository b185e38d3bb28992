/*
 * Wraps a LogoutConfirmTask as a zero-argument Kotlin function, so each invoke reruns that task
 * and returns Unit.
 */
package profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    public final LogoutConfirmTask action;

    @Override
    public Object invoke() {
        action.run();
        return Unit.INSTANCE;
    }

    public ActionLambda(LogoutConfirmTask action) {
        super(0);
        this.action = action;
    }
}
