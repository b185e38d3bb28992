/*
 * A Function0 whose invoke does nothing and returns Unit; the shared INSTANCE is the dialog action
 * used when a no-show click is refused.
 */
package com.dalsalin.client.ui.main.ride.options.cancel_ride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
