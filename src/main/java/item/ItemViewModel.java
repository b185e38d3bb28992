package item;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.booking.state.BookingActions;
import app.booking.state.PaymentStore;
import app.ui.fragment.BaseViewModel;

/**
 * The error the backend attached to the booking (PaymentStore.paymentStatus): its title and
 * message, and the actions that dismiss it.
 */
public final class ItemViewModel extends BaseViewModel {
    public final LiveData<String> title = Transformations.map(PaymentStore.paymentStatus, message -> message == null ? "" : message.getTitle());
    public final LiveData<String> value = Transformations.map(PaymentStore.paymentStatus, message -> message == null ? "" : message.getMessage());
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

    public final BookingActions getActions() {
        return getAccountStore();
    }
}
