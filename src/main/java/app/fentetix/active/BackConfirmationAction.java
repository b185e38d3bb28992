/*
 * A stateless callback that records the back-on-end-confirmation event with EventTracker and
 * returns Unit, so its one shared INSTANCE serves every caller.
 */
package app.fentetix.active;

import app.analytics.EventTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackConfirmationAction extends Lambda implements Function0 {
    public static final BackConfirmationAction INSTANCE = new BackConfirmationAction();

    public BackConfirmationAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMBackOnEndConfirmationAction);
        return Unit.INSTANCE;
    }
}
