/*
 * Holds the LiveData the ride status card binds to, each built from shared singletons. These are
 * the flow controller's state, the payment store's amount, selected card item and card selection,
 * and the reverse-geocoding provider's result and loading flag. Most fields are single
 * transformations of one source. destinationText is a mediator fed by the geocoding result and the
 * flow state, whose observers call updateSubtitle, and by the selected card item. The card-facing
 * aliases at the end reuse those same LiveData instances, so they have to be assigned after the
 * fields they point to.
 */
package app.ride.cancel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.Transformations;
import androidx.lifecycle.o0_2;

import app.booking.state.PaymentStore;
import app.camera.ObserverDispatcher;
import app.camera.control.CallbackAdapter;
import app.flow.FlowController;
import app.flow.FlowState;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import app.ride2.RideFieldMapper;
import app.ui.fragment.BaseViewModel;

import state.ImageState;

import app.stops.StopStatus;

public final class RideViewModel extends BaseViewModel {

    public final PaymentStore paymentStore = PaymentStore.instance;
    public final MediatorLiveData<String> destinationText;
    public final LiveData<String> locationText;
    /**
     * Starts at PickupSet. Because rideEvent is the same object, a value set through either name
     * is seen through both.
     */
    public final MutableLiveData<StopStatus> pickupStatus = new MutableLiveData<>(StopStatus.PickupSet);
    /** pickupStatus under the name the top address screen's observer sets it by. */
    public final MutableLiveData<StopStatus> rideEvent = pickupStatus;
    public final MutableLiveData<Boolean> loading;
    public final ImageState<FlowState> flowState;
    public final LiveData<Boolean> flowFlag;
    public final LiveData<Boolean> hasAmount;
    public final LiveData<Integer> cardItemIndex;
    public final LiveData<String> flowLabel;
    public final LiveData<String> cardSelectionText;
    public final LiveData<String> cardItemText;

    /*
     * The order status card's slots under the names its binding reads. With a destination set the
     * card shows the pickup (detailText) and the destination (titleText); otherwise, or once a
     * vehicle is assigned (editable), the single subtitle line. The badge is the flow label.
     */
    public final LiveData<String> titleText;
    public final LiveData<String> detailText;
    public final LiveData<String> subtitleText;
    public final LiveData<String> badgeText;
    public final LiveData<Integer> badgeVisibility;
    public final LiveData<Boolean> editable;
    public final LiveData<Boolean> actionVisible;

    /**
     * The flow states the card's click handlers tell apart, numbered as they switch on them: 1
     * Searching and 2 XSell (cancel), 3 Tracking, 4 Ride and 6 FleetSelect (edit the destination),
     * 5 WhereTo (edit the pickup). Any other state is 0.
     */
    public static final class StateSwitchMap {
        /**
         * Sized by FlowState.values(), so every ordinal has a slot and a lookup never goes out of
         * bounds.
         */
        public static final int[] $SwitchMap$app$flow$FlowState = new int[FlowState.values().length];

        static {
            $SwitchMap$app$flow$FlowState[FlowState.Searching.ordinal()] = 1;
            $SwitchMap$app$flow$FlowState[FlowState.XSell.ordinal()] = 2;
            $SwitchMap$app$flow$FlowState[FlowState.Tracking.ordinal()] = 3;
            $SwitchMap$app$flow$FlowState[FlowState.Ride.ordinal()] = 4;
            $SwitchMap$app$flow$FlowState[FlowState.WhereTo.ordinal()] = 5;
            $SwitchMap$app$flow$FlowState[FlowState.FleetSelect.ordinal()] = 6;
        }

        private StateSwitchMap() {
        }
    }

    public RideViewModel() {
        FlowController flowHandler = FlowController.INSTANCE;
        // This is the controller's shared LiveData itself, so every instance of this view model
        // observes one and the same state.
        this.flowState = FlowController.stateLiveData;
        this.flowFlag = Transformations.a(this.flowState, com.hivemq.client.internal.netty.c_2.S);
        this.hasAmount = Transformations.a(PaymentStore.amount, com.hivemq.client.internal.netty.c_2.T);
        ImageState selectedIndexString = PaymentStore.selectedCardItem;
        // the selected card item is mapped through the adapter by hand
        CallbackAdapter indexMapper = new CallbackAdapter(this, 20);
        MediatorLiveData<Integer> cardItemIndex = new MediatorLiveData<>();
        cardItemIndex.addSource(selectedIndexString, new o0_2(indexMapper, cardItemIndex));
        this.cardItemIndex = cardItemIndex;
        this.flowLabel = Transformations.a(this.flowState, new DestinationTextMapper(this, 0));
        MediatorLiveData<String> destinationText = new MediatorLiveData<>();
        ReverseGeocodingProvider geoHandler = ReverseGeocodingProvider.instance;
        // A MediatorLiveData only listens to its sources while it has an active observer, so the
        // subtitle is rebuilt only while the card observes it.
        destinationText.addSource(ReverseGeocodingProvider.result, new DestinationObserver(this, 0));
        destinationText.addSource(selectedIndexString, new ObserverDispatcher(this, 9));
        destinationText.addSource(this.flowState, new DestinationObserver(this, 1));
        this.destinationText = destinationText;
        Transformations.a(this.flowState, com.hivemq.client.internal.netty.c_2.U);
        this.locationText = Transformations.a(ReverseGeocodingProvider.result, RideFieldMapper.GEOCODE_TEXT);
        this.cardSelectionText = Transformations.a(PaymentStore.cardSelection, new DestinationTextMapper(this, 1));
        this.cardItemText = Transformations.a(selectedIndexString, RideFieldMapper.CARD_ITEM_TEXT);
        this.loading = ReverseGeocodingProvider.loading;
        // These aliases read fields assigned above. Placing them earlier in the constructor would
        // store null in the final fields.
        this.titleText = this.cardItemText;
        this.detailText = this.cardSelectionText;
        this.subtitleText = this.destinationText;
        this.badgeText = this.flowLabel;
        this.badgeVisibility = this.cardItemIndex;
        this.editable = this.hasAmount;
        this.actionVisible = this.flowFlag;
    }

    /**
     * Picks the subtitle in priority order. With an amount present, it shows the selected card
     * item's text. In FleetSelect, it shows the card selection text. Otherwise it builds a street
     * line from the current geocoding result. Because it reads current values and not a delivered
     * one, calls from different sources can arrive in any order.
     */
    public final void updateSubtitle() {
        // Boolean.TRUE.equals treats a null flag as false, so an unset amount does not throw on
        // unboxing.
        if (Boolean.TRUE.equals(hasAmount.getValue())) {
            destinationText.setValue(cardItemText.getValue());
            return;
        }
        MutableLiveData<String> target = destinationText;
        FlowController flowController = FlowController.INSTANCE;
        String string;
        if (FlowController.stateLiveData.getValue() == FlowState.FleetSelect) {
            string = cardSelectionText.getValue();
            target.setValue(string);
            return;
        }
        ReverseGeocodingProvider geoHandler = ReverseGeocodingProvider.instance;
        ReverseGeocodingResult result = ReverseGeocodingProvider.result.getValue();
        if (result != null) {
            string = result.street;
            if (string == null) {
                string = "";
            }
            String householdNumber = result.houseNumber;
            if (householdNumber == null) {
                householdNumber = "";
            }
            // Example: street "Main St" with house "5" gives "Main St 5". Street "Main St" with no
            // house stays "Main St". A null street with house "5" gives " 5". With neither street
            // nor house, the result's name is used.
            boolean z = householdNumber.length() > 0;
            if (z) {
                string = string + ' ' + householdNumber;
            } else if (string.length() <= 0) {
                string = result.name;
            }
            // Reached when the empty-street fallback finds a null name. Like the no-result case,
            // it shows "_" so the subtitle is never null.
            if (string == null) {
                string = "_";
            }
        } else {
            string = "_";
        }
        target.setValue(string);
    }
}
