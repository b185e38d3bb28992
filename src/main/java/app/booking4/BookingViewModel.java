package app.booking4;

import android.view.View;

import androidx.lifecycle.LiveData;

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

    public BookingViewModel() {
        // an extra instance is created and not kept
        new BooleanLiveData();
        clickEvent = new BooleanLiveData();
        errorEvent = new BooleanLiveData();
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
