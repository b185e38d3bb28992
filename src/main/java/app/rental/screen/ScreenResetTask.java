package app.rental.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the request-invoice button: asks for the invoice, handed to the adapter's listener.
 */
public final class ScreenResetTask extends Lambda<Unit> implements Function0<Unit> {
    public final ReceiptListAdapter adapter;

    public ScreenResetTask(ReceiptListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        this.adapter.listener.onCloseClicked();
        return Unit.INSTANCE;
    }
}
