package app.rental.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the report-a-problem button: opens the problem report for this ride, handed to the adapter's listener.
 */
public final class ScreenClearTask extends Lambda<Unit> implements Function0<Unit> {
    public final ReceiptListAdapter adapter;

    public ScreenClearTask(ReceiptListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        this.adapter.listener.onPaymentClicked();
        return Unit.INSTANCE;
    }
}
