package itemdetail;

import app.booking.state.DismissErrorAction;
import fentetix.InfoMessage;
import item.ItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The button under the error overlay (its label is the subtitle): it dismisses the shown error, as
 * back and the close button do (DismissErrorAction). message is the error shown when the button
 * was pressed; viewModel is the overlay's, told to close once the error is dismissed.
 */
public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final InfoMessage message;
    public final ItemViewModel viewModel;

    public ItemClickAction(InfoMessage message, ItemViewModel viewModel) {
        super(0);
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        new DismissErrorAction(() -> {
            // Dismissed, the overlay closes (DisplayErrorFragment watches isLoading).
            viewModel.isLoading.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }).invoke();
        return Unit.INSTANCE;
    }
}
