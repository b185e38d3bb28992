/*
 * Holds one captured callback and runs it on each invoke, returning Unit; it adds nothing around
 * the call.
 */
package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingActionAlt extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ForwardingActionAlt(Function0<Unit> $callback) {
        super(0);
        this.$callback = $callback;
    }

    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
