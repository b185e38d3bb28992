/*
 * Wraps a no-argument callback as a Function0 for chooseOnMap's pickup case when no custom area
 * matches the target; invoking it runs the callback and returns Unit.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PickupDoneCallback extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public PickupDoneCallback(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        Function0<Unit> function0 = this.callback;
        function0.invoke();
        return Unit.INSTANCE;
    }
}
