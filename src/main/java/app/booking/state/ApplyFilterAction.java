/*
 * Writes whichever of a CostCenter, an ExpenseCode and a page index are non-null into
 * PaymentStore's businessType, cryptoType and pageIndex. Any null argument leaves its field as it
 * was, and the optional callback runs last.
 */
package app.booking.state;

import androidx.lifecycle.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import expense.business.CostCenter;
import expense.business.ExpenseCode;

public final class ApplyFilterAction extends Lambda implements Function0 {

    public final CostCenter card;

    public final ExpenseCode session;

    /**
     * A null index keeps the current page index untouched.
     */
    public final Integer index;

    public final Function0<Unit> onDone;

    public ApplyFilterAction(CostCenter card, ExpenseCode session, Integer index, Function0<Unit> onDone) {
        super(0);
        this.card = card;
        this.session = session;
        this.index = index;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        CostCenter card = this.card;
        if (card != null) {
            PaymentStore.businessType.setValue(card);
        }
        ExpenseCode session = this.session;
        if (session != null) {
            PaymentStore.cryptoType.setValue(session);
        }
        Integer index = this.index;
        if (index != null) {
            index.intValue();
            PaymentStore.pageIndex.setValue(index);
        }
        // The callback runs only after all three fields have been handled, so it sees the new
        // filter.
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
