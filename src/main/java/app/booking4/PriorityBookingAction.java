/*
 * A zero-argument Kotlin function holding the priority-booking model and a view. When invoked, it
 * passes TRUE to the model's actionEvent through l, asks FlowController to update state and
 * returns Unit.
 */
package app.booking4;

import android.view.View;

import app.flow.FlowController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriorityBookingAction extends Lambda implements Function0 {

    public final PriorityBookingViewModel owner;

    public final View view;

    @java.lang.Override()
    public java.lang.Object invoke() {
        owner.actionEvent.l(Boolean.TRUE);
        FlowController.INSTANCE.updateState();
        return Unit.INSTANCE;
    }

    public PriorityBookingAction(PriorityBookingViewModel owner, View view) {
        super(0);
        this.owner = owner;
        this.view = view;
    }
}
