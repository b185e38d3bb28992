package app.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.booking.state.PaymentStore;
import app.ride.pickup.RideFieldMapper;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;
import app.ui.text.DisplayTextMapper;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function1;

/**
 * View model of the tour details screen (options of the running ride). Its texts follow the
 * booking as ApplyBookingAction spreads it over PaymentStore: the payment method, the destination
 * and the boarding time (PaymentStore.minimumAmount, 0 until the passenger has boarded).
 */
public final class DetailViewModel extends BaseViewModel {

    /** True while the ride is paid by crypto: the crypto view replaces the payment method row. */
    public final LiveData<Boolean> cryptoSelected =
            Transformations.map(PaymentStore.currentPaymentMethod, RideFieldMapper.IS_CRYPTO);

    /** Name of the payment method of the ride; empty while there is none. */
    public final LiveData<String> paymentText =
            Transformations.map(PaymentStore.currentPaymentMethod, (Function1<PaymentMethod, String>) DetailViewModel::methodName);

    /** The destination's name, or the prompt to enter one; a tap opens the place selection. */
    public final LiveData<String> cancelText =
            Transformations.map(PaymentStore.selectedCardItem, DisplayTextMapper.DESTINATION_TEXT);

    /** "Cancel tour" before boarding and "End trip" after it. */
    public final LiveData<String> driverLabel =
            Transformations.map(PaymentStore.minimumAmount, DisplayTextMapper.END_TRIP_LABEL);

    /** Red for "Cancel tour", the main text colour for "End trip". */
    public final LiveData<Integer> driverLabelColor =
            Transformations.map(PaymentStore.minimumAmount, RideFieldMapper.PRICE_COLOR);

    /** Shown while the booking offers tips; the screen sets it from PaymentStore.allowedCurrencies. */
    public final MutableLiveData<Boolean> tippingVisible = new MutableLiveData<>(false);

    /** The payment method row was tapped. */
    public final BooleanLiveData paymentSelect = new BooleanLiveData();

    /** Cancelling was asked for while a cancellation fee applies. */
    public final BooleanLiveData cancelConfirm = new BooleanLiveData();

    private static String methodName(PaymentMethod method) {
        return method == null ? "" : method.displayName();
    }
}
