/*
 * Exposes the payment store's grouped booking summaries to the fare details screen as fareGroups,
 * one inner list per group.
 */
package fare.breakdown;

import app.booking3.BookingSummary;
import app.booking.state.PaymentStore;
import app.ui.fragment.BaseViewModel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import state.ImageState;

public final class FareDetailsViewModel extends BaseViewModel
{
    public final ImageState<List<List<BookingSummary>>> fareGroups;

    public FareDetailsViewModel() {
        final PaymentStore store = PaymentStore.instance;
        // Holds the store's own object, not a copy, so changes to it are seen here.
        this.fareGroups = PaymentStore.groupedItems;
    }
}
