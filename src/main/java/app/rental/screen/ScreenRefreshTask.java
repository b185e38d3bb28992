package app.rental.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the find-lost-item button, handed to the adapter's listener.
 */
public final class ScreenRefreshTask extends Lambda<Unit> implements Function0<Unit> {
    public final ReceiptListAdapter adapter;

    public ScreenRefreshTask(ReceiptListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        this.adapter.listener.onFindLostItemClicked();
        return Unit.INSTANCE;
    }
}
