package app.booking.state;

import app.booking3.FleetGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Applies a fleets response: the offer groups go to PaymentStore.cardList (the fleet list of the
 * fleet select screen) and the response's request id to PaymentStore.promoCode, the id that the
 * next pickup-confirm request and the ride order send back as "rid". count is the number of
 * offers the server reports; no store in the app reads it.
 */
public final class SetFleetGroupsAction extends Lambda implements Function0 {

    public final List<FleetGroup> groups;

    public final int count;

    public final String rid;

    public SetFleetGroupsAction(List<FleetGroup> groups, int count, String rid) {
        super(0);
        this.groups = groups;
        this.count = count;
        this.rid = rid;
    }

    @Override
    public Object invoke() {
        PaymentStore.cardList.setValue(this.groups);
        // A response without an id keeps the id of the current order attempt.
        if (this.rid != null) {
            PaymentStore.promoCode.setValue(this.rid);
        }
        return Unit.INSTANCE;
    }
}
