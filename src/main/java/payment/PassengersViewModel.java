package payment;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.booking.state.PaymentStore;
import app.payment.business.PaymentItems;
import kotlin.collections.CollectionsKt;

/**
 * View model of the passenger count screen: the counts offered and the count chosen so far, which
 * PaymentStore keeps for the business booking.
 */
public final class PassengersViewModel extends PaymentItems {
    /** A car takes up to four passengers. */
    public static final int MAX_PASSENGERS = 4;

    public final MutableLiveData<List<Integer>> passengerOptions =
            new MutableLiveData<>(CollectionsKt.toList(new kotlin.ranges.IntRange(1, MAX_PASSENGERS)));
    public final MutableLiveData<Integer> selectedCount = PaymentStore.pageIndex;
}
