package state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A store action that runs the given function when the store handles it.
 */
public final class FunctionAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> function;

    public FunctionAction(Function0<Unit> function) {
        super(0);
        this.function = function;
    }

    @Override
    public Unit invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
