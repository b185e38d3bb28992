/*
 * Store action that, when run, puts the given list of failed payments into BookingUiState.options;
 * it reads no other state and returns Unit.
 */
package app.booking.state;

import kotlin.Unit;
import expense.business.FailedPayment;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Action: Set items
public final class SetItemsAction extends Lambda<Unit> implements Function0<Unit> {
    public final List<FailedPayment> $items;

    public SetItemsAction(List<FailedPayment> list) {
        super(0);
        this.$items = list;
    }

    @Override
    public Unit invoke() {
        BookingUiState.options.setValue(this.$items);
        return Unit.INSTANCE;
    }
}
