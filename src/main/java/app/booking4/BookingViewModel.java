package app.booking4;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.booking.state.BookingActions;
import app.booking.state.SelectionActions;
import app.flow.FlowController;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;

/**
 * Shared base for booking dialogs. Each subclass supplies the LiveData the dialog binds to, while
 * the click and error events live here.
 */
public abstract class BookingViewModel extends BaseViewModel {

    public final BooleanLiveData clickEvent;
    public final BooleanLiveData errorEvent;
    /** clickEvent and errorEvent under the names the dialog's footer raises them by. */
    public final BooleanLiveData enabledEvent;
    public final BooleanLiveData disabledEvent;

    public BookingViewModel() {
        // an extra instance is created and not kept
        new BooleanLiveData();
        clickEvent = new BooleanLiveData();
        errorEvent = new BooleanLiveData();
        enabledEvent = clickEvent;
        disabledEvent = errorEvent;
    }

    /** The button text, under the name the dialog's binding reads for its action text. */
    public final LiveData<String> getSubtitle() {
        return getButtonText();
    }

    /** onClick, under the name the dialog's action text calls. */
    public final void capture(View v) {
        onClick(v);
    }

    /** The store the dialogs run their booking check through (getSettings). */
    public final SelectionActions getBookingCheck() {
        return getSettings();
    }

    /** The store the dialogs run their payment check through (getAccountStore). */
    public final BookingActions getPaymentCheck() {
        return getAccountStore();
    }

    public abstract LiveData<String> getFeeText();

    public abstract LiveData<Boolean> getFeeVisible();

    public abstract LiveData<String> getMessage();

    public abstract LiveData<String> getTitle();

    public abstract LiveData<String> getButtonText();

    public abstract LiveData<String> getSwitchText();

    public abstract LiveData<Boolean> getSwitchVisible();

    public abstract LiveData<Boolean> getCashChecked();

    /**
     * The default click only asks the flow controller to update its state; subclasses may run
     * checks first.
     */
    public void onClick(View v) {
        FlowController.INSTANCE.updateState();
    }
}
