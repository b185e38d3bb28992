package item;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.booking.state.BookingActions;
import app.booking.state.PaymentStore;
import app.ui.text.DisplayTextMapper;
import app.ui.fragment.BaseViewModel;

/**
 * The error the backend attached to the booking (PaymentStore.paymentStatus): its title and
 * message, the label of the button under it, and the actions that dismiss it.
 */
public final class ItemViewModel extends BaseViewModel {
    public final LiveData<String> title = Transformations.map(PaymentStore.paymentStatus, message -> message == null ? "" : message.getTitle());
    public final LiveData<String> value = Transformations.map(PaymentStore.paymentStatus, message -> message == null ? "" : message.getMessage());
    /** The label of the button under the error: Payment for a payment error, otherwise OK. */
    public final LiveData<String> subtitle = Transformations.map(PaymentStore.paymentStatus, message -> (String) DisplayTextMapper.PAYMENT_BUTTON_LABEL.apply(message));
    /** Any value set here closes the overlay (DisplayErrorFragment watches it), so it starts unset. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final BookingActions getActions() {
        return getAccountStore();
    }
}
