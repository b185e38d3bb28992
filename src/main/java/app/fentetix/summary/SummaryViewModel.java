package app.fentetix.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.booking.state.PaymentStore;
import app.payment.FentetixProvider;
import app.ride2.RideFieldMapper;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;
import fentetix.FentetixSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View model of the screen shown when a scooter or bike ride has ended: fare, duration and
 * distance of the ride summary (PaymentStore.walletInfo), and the "how was your trip" rating.
 */
public final class SummaryViewModel extends BaseViewModel {

    /** Fires once the rating has been answered, after which the screen closes. */
    public final BooleanLiveData statusLiveData = new BooleanLiveData();

    /** The fare total; empty without a summary. */
    public final LiveData<String> primaryText =
            Transformations.map(PaymentStore.walletInfo, (Function1<FentetixSummary, String>) SummaryViewModel::fareText);

    /** The ride's length in whole minutes, rounded up, e.g. "2 min". */
    public final LiveData<String> secondaryText =
            Transformations.map(PaymentStore.walletInfo, (Function1<FentetixSummary, String>) SummaryViewModel::durationText);

    /** The distance in km with at most two decimals. */
    public final LiveData<String> tertiaryText =
            Transformations.map((LiveData) PaymentStore.walletInfo, RideFieldMapper.DRIVER_RATING::apply);

    /**
     * Sends the rating the user picked (1 for the thumb down, 5 for the thumb up) for the ended
     * booking; whatever the answer, the screen then closes.
     */
    public final void selectOption(int rating) {
        loading.setValue(Boolean.TRUE);
        FentetixProvider.INSTANCE.rateRide(rating, false, ViewModelKt.getViewModelScope(this),
                PaymentStore.cardNumber.getValue(), (response, error) -> {
                    loading.setValue(Boolean.FALSE);
                    statusLiveData.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                });
    }

    private static String fareText(FentetixSummary summary) {
        if (summary == null || summary.getFare() == null || summary.getFare().getTotal() == null) {
            return "";
        }
        return summary.getFare().getTotal();
    }

    private static String durationText(FentetixSummary summary) {
        if (summary == null) {
            return "";
        }
        // The duration is in milliseconds, as the booking's timestamps: 61,500 ms gives 2 min.
        return ((summary.getDuration() / 1000) + 59) / 60 + " min";
    }
}
