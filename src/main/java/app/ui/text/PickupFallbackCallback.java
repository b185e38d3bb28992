/*
 * Function0 wrapper chooseOnMap passes for pickup when no target position is known; invoking it
 * runs the callback and returns Unit.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PickupFallbackCallback extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public PickupFallbackCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
