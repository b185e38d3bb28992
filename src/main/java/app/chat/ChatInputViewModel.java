package app.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;
import app.booking3.ChatMessage;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import app.ui.fragment.ChatStorageFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Chat with the driver: the history kept in FleetStore.fleetList, the typed text, and the driver's
 * name as title. The screen closes once the booking is no longer active.
 */
public final class ChatInputViewModel extends BaseViewModel {
    public final LiveData<String> title = Transformations.map(PaymentStore.selectedOrder, driver -> driver == null ? "" : driver.getDriverName());
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    public final TextChangeWatcher textWatcher = new TextChangeWatcher(text -> {
        if (!text.equals(inputText.getValue())) {
            inputText.setValue(text);
        }
        return Unit.INSTANCE;
    });
    /** Set when the attach button is pressed. */
    public final MutableLiveData<Boolean> flagEvent = new MutableLiveData<>();
    public final LiveData<List<ChatMessage>> messages = FleetStore.fleetList;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> shouldClose = Transformations.map(PaymentStore.isSubscription, active -> !Boolean.TRUE.equals(active));
    public final Lazy<Object> chatStorage = LazyKt.lazy(ChatStorageFactory.INSTANCE);
}
