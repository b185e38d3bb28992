/*
 * A stateless no-op callback returning Unit; ActiveFragmentObserver2 passes its shared INSTANCE
 * when navigating back.
 */
package app.fentetix.active;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
