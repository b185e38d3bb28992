package app.booking.state;

import androidx.lifecycle.MutableLiveData;
import fentetix.Position;

// Holds the default payment method selection.
public final class PaymentDefaults {
    public static final MutableLiveData<Position> defaultPaymentMethod;

    public static final MutableLiveData<Boolean> isDefaultSet;

    public static final PaymentDefaults instance = new PaymentDefaults();

    static {
        defaultPaymentMethod = new MutableLiveData<>();
        isDefaultSet = new MutableLiveData<>();
        // Start values are no default method and isDefaultSet false. SetPaymentMethodAction
        // changes only the first of these.
        defaultPaymentMethod.setValue(null);
        isDefaultSet.setValue(Boolean.valueOf(0 != 0));
    }
}
