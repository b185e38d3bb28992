/*
 * Function0 whose invoke marks showDialog true on the held ExpenseViewModel and returns Unit; it
 * never clears the flag.
 */
package app.payment.business;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowExpenseCodeRequiredAction extends Lambda<Unit> implements Function0<Unit> {

    public final ExpenseViewModel payment;

    public ShowExpenseCodeRequiredAction(ExpenseViewModel payment) {
        super(0);
        this.payment = payment;
    }

    @Override
    public Unit invoke() {
        // Because LiveData.setValue is main-thread only, this must be invoked on the main thread.
        payment.showDialog.setValue(true);
        return Unit.INSTANCE;
    }
}
