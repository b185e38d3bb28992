/*
 * Wraps a captured callback so that invoking this Function0 runs it once and returns Unit; it adds
 * no state or conditions of its own.
 */
package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingAction extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ForwardingAction(Function0<Unit> $callback) {
        super(0);
        this.$callback = $callback;
    }

    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
