package app.ride2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.hivemq.client.internal.netty.c_2;

import app.booking.state.PaymentStore;
import app.state.ImageState;
import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;

public final class RideInfoViewModel extends BaseViewModel {

    public final BooleanLiveData priorityEvents;
    /** priorityEvents under the name the cancel button's handler fires it by (the screen closes). */
    public final BooleanLiveData cancelClicked;
    public final LiveData<String> priceText;
    public final LiveData<String> paymentLabel;
    public final LiveData<String> rideStatusText;

    /**
     * Transformations.map runs the mapper only while the result is observed. PRICE_TEXT expects
     * FentetixSummary values from walletInfo, and PRICE_VISIBLE expects
     * FentetixPriceRate values from paymentError.
     */
    public RideInfoViewModel() {
        BooleanLiveData priorityEvents = new BooleanLiveData();
        this.priorityEvents = priorityEvents;
        this.cancelClicked = priorityEvents;
        final ImageState walletInfo = PaymentStore.walletInfo;
        LiveData<String> map = Transformations.map((LiveData) walletInfo, RideFieldMapper.PRICE_TEXT::apply);
        this.priceText = map;
        LiveData<String> map2 = Transformations.map(walletInfo, c_2.C);
        this.paymentLabel = map2;
        LiveData<String> map3 = Transformations.map((LiveData) PaymentStore.paymentError, RideFieldMapper.PRICE_VISIBLE::apply);
        this.rideStatusText = map3;
    }
}
