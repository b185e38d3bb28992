/*
 * Passes Boolean.TRUE to AuthProvider.isLoggedIn.l, then calls the exception callback with null.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SignInCallback extends Lambda implements Function0 {
    public final Function1<Exception, Unit> callback;

    @Override
    public final Object invoke() {
        AuthProvider.isLoggedIn.l(Boolean.TRUE);
        // Null is the only value passed, so this path never reports a failure.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public SignInCallback(Function1<? super Exception, Unit> function1) {
        super(0);
        this.callback = (Function1<Exception, Unit>) function1;
    }
}
