package app.booking.state;

import kotlin.collections.EmptyList;
import expense.business.PaymentMethod;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import app.payment.methods.RideMode;

/**
 * Card selection state. It is reset once when the class is first loaded.
 */
public final class CardState implements PermissionCheck {
    public static final CardState INSTANCE = new CardState();
    public static final CardState instance = INSTANCE;

    public static final MutableLiveData<Boolean> isCardFlow = new MutableLiveData<>();
    public static final MutableLiveData<PaymentMethod> selectedCard = new MutableLiveData<>();
    public static final MutableLiveData<RideMode> paymentMethod = new MutableLiveData<>();
    public static final MutableLiveData<List<PaymentMethod>> cardOptions = new MutableLiveData<>();
    public static final MutableLiveData<PaymentMethod> cashOption = new MutableLiveData<>();
    public static final MutableLiveData<PaymentMethod> cryptoOption = new MutableLiveData<>();
    public static final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    static {
        INSTANCE.reset();
    }

    /**
     * Only entries of type Card count. Cash or crypto entries alone give false.
     */
    public final boolean hasCardOptions() {
        List list = (List) cardOptions.getValue();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (((PaymentMethod) obj).getType() == PaymentMethod.PaymentMethodType.Card) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        }
        // A null cardOptions is treated as empty, so the result is false.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        return !list.isEmpty();
    }

    @Override
    public MutableLiveData<Boolean> getEnabled() {
        return isCardFlow;
    }

    public static final void reset() {
        paymentMethod.setValue(RideMode.Choose);
        cardOptions.setValue(EmptyList.INSTANCE);
        // cashOption is declared before the static block, so it exists here. selectedCard takes
        // whatever it holds at that moment, which may be null.
        selectedCard.setValue(cashOption.getValue());
    }
}
