/*
 * Turns an error callback into a no-argument one: invoking it calls the wrapped callback with a
 * null Exception and returns Unit.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullErrorLambda extends Lambda implements Function0 {
    public final Function1<Exception, Unit> callback;

    @Override
    public Object invoke() {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public NullErrorLambda(Function1<? super Exception, Unit> callback) {
        super(0);
        this.callback = (Function1<Exception, Unit>) (Function1) callback;
    }
}
