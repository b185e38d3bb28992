/*
 * Wraps a no-argument callback as a Kotlin Function0 for chooseOnMap's destination case when no
 * custom area matches the target; invoking it runs the callback once and returns Unit.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DestinationDoneCallback extends Lambda implements Function0 {
    public final Function0<Unit> function;

    public DestinationDoneCallback(Function0<Unit> function) {
        super(0);
        this.function = function;
    }

    @Override
    public Object invoke() {
        Function0<Unit> callback = this.function;
        callback.invoke();
        return Unit.INSTANCE;
    }
}
