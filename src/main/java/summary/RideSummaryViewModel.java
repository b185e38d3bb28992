package summary;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import java.util.List;

import app.booking.state.PaymentStore;
import app.booking3.FleetOffer;
import app.camera.AppStrings;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function1;

/**
 * View model of the tracking screen (main__tracking_screen, RideSummaryBinding), from the vehicle
 * assignment until the ride ends. Everything follows the booking as ApplyBookingAction spreads it
 * over PaymentStore: minimumAmount is the boarding time, limit the driver's arrival time, tax the
 * ride end time, shippingCost the time the driver cancelled and subtotal the driver's ETA in
 * milliseconds (DriverPositionAction keeps it current); each time is 0 while it has not happened.
 * The names of the binding's variables are kept, although most of them are not about surge.
 */
public final class RideSummaryViewModel extends BaseViewModel {

    /** The passenger has boarded. */
    public final LiveData<Boolean> rideStarted =
            Transformations.map(PaymentStore.minimumAmount, (Function1<Long, Boolean>) RideSummaryViewModel::isSet);

    /** The ride has ended. */
    public final LiveData<Boolean> rideEnded =
            Transformations.map(PaymentStore.tax, (Function1<Long, Boolean>) RideSummaryViewModel::isSet);

    /** The driver cancelled the ride. */
    public final LiveData<Boolean> rideCancelled =
            Transformations.map(PaymentStore.shippingCost, (Function1<Long, Boolean>) RideSummaryViewModel::isSet);

    /** Status line: the ride in progress, the driver waiting, or the driver's ETA ("3 minutes"). */
    public final MediatorLiveData<String> surgeText = new MediatorLiveData<>();

    /** The surge card shows only for an offer with surge pricing (FleetOffer.isSurge). */
    public final LiveData<Boolean> surgeVisible =
            Transformations.map(PaymentStore.paymentOptions, (Function1<FleetOffer, Boolean>) offer -> offer != null && offer.isSurge());

    /** The payment info row keeps its place but is shown only once the ride has a payment method. */
    public final LiveData<Boolean> surgeEnabled =
            Transformations.map(PaymentStore.currentPaymentMethod, (Function1<PaymentMethod, Boolean>) method -> method != null);

    /** Visibility of the payment arrow: gone while the payment method of the ride is locked. */
    public final LiveData<Integer> surgeIcon =
            Transformations.map(PaymentStore.isRedirecting, (Function1<Boolean, Integer>) locked -> Boolean.TRUE.equals(locked) ? View.GONE : View.VISIBLE);

    /** Visibility of the tour details icon and the tip caption: shown while the booking is active. */
    public final LiveData<Integer> surgeBackground =
            Transformations.map(PaymentStore.isSubscription, (Function1<Boolean, Integer>) active -> Boolean.TRUE.equals(active) ? View.VISIBLE : View.GONE);

    /** Tipping shows while the booking offers tips (the same rule as the tour details screen). */
    public final LiveData<Boolean> tippingVisible =
            Transformations.map(PaymentStore.allowedCurrencies, (Function1<List<String>, Boolean>) tips -> tips != null && !tips.isEmpty());

    /** The payment info row was tapped. */
    public final BooleanLiveData surgeClicked = new BooleanLiveData();

    /** The tip caption was tapped. */
    public final BooleanLiveData tippingClicked = new BooleanLiveData();

    /** The payment arrow was tapped. */
    public final BooleanLiveData paymentClicked = new BooleanLiveData();

    public RideSummaryViewModel() {
        surgeText.addSource(PaymentStore.minimumAmount, value -> updateStatus());
        surgeText.addSource(PaymentStore.limit, value -> updateStatus());
        surgeText.addSource(PaymentStore.subtotal, value -> updateStatus());
    }

    private void updateStatus() {
        if (isSet(PaymentStore.minimumAmount.getValue())) {
            surgeText.setValue(AppStrings.getStringChecked(R.string.label_ride_in_progress, "App.instance.getString(id)"));
        } else if (isSet(PaymentStore.limit.getValue())) {
            surgeText.setValue(AppStrings.getStringChecked(R.string.label_driver_arrived, "App.instance.getString(id)"));
        } else {
            Long eta = PaymentStore.subtotal.getValue();
            if (eta == null || eta <= 0L) {
                surgeText.setValue("");
                return;
            }
            // Whole minutes rounded up, as the booking's own minute texts do: 150,000 ms is 3.
            int minutes = (int) ((eta / 1000 + 59) / 60);
            surgeText.setValue(minutes + " " + App.getInstance().getResources().getQuantityString(R.plurals.minutes, minutes));
        }
    }

    /** A booking time counts once it is positive; a missing one counts as 0. */
    private static Boolean isSet(Long ts) {
        return ts != null && ts > 0L;
    }
}
