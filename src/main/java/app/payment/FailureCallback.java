/*
 * Adapts a Boolean callback to an Exception callback.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FailureCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function1<Boolean, Unit> callback;

    @Override
    public final Unit invoke(Exception obj) {
        // The exception is never inspected, so failures and successes look the same to the wrapped
        // callback.
        this.callback.invoke(true);
        return Unit.INSTANCE;
    }

    public FailureCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }
}
