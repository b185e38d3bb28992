/*
 * Presents one rental booking for a ride details view and submits its rating. The constructor
 * keeps the booking in both ride and rideData and maps most display fields from rideData through
 * Transformations.map. canCancel and noteText are computed once. startRide sets the inherited
 * loading flag and sends the rating request with the order id. Its callback clears loading,
 * updates the booking in rideData on success, and raises either messageEvent or
 * invoiceUnavailableEvent.
 */
package app.rental;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.y_2;

import api.response.FentetixRatingResponse;

import app.history.BaseHistoryViewModel;

import app.payment.FentetixProvider;

import app.ride.pickup.RideFieldMapper;

import app.ui.BooleanLiveData;

import app.ui.text.DisplayTextMapper;

import kotlin.Unit;

import i9.ViewModelScope;

import fentetix.FentetixBooking;

import fentetix.RideInfo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RentViewModel extends BaseHistoryViewModel {

    /**
     * The constructor's booking. getOrderId reads the id from here, not from rideData.
     */
    public final FentetixBooking ride;
    public final y_2<Boolean> canCancel;
    public final y_2<FentetixBooking> rideData;
    public final LiveData<Boolean> hasDiscount;
    public final LiveData<String> priceText;
    public final BooleanLiveData messageEvent;
    public final LiveData<String> plateText;
    public final y_2<String> noteText;
    public final LiveData<Boolean> isAvailable;
    public final LiveData<String> statusText;
    public final LiveData<String> titleText;
    public final LiveData<String> isRefreshing;
    public final LiveData<Integer> durationText;
    public final LiveData<Integer> distanceText;
    public final LiveData<Integer> etaText;

    /**
     * i is passed unchanged as the first argument of rateRide, together with false, this view
     * model's scope and the current order id.
     */
    public final void startRide(int i) {
        this.loading.setValue(Boolean.TRUE);

        // Receives the rating response, or the error when rating failed.
        final class RatingCallback extends Lambda implements no.p {
            /**
             * o is the rating response and o1 the error. loading is cleared first, so it ends
             * false on both paths.
             */
            @Override
            public Object S(Object o, Object o1) {
                FentetixRatingResponse fentetixRatingResponse = (FentetixRatingResponse) o;
                Exception exc = (Exception) o1;
                RentViewModel.this.loading.setValue(Boolean.FALSE);
                y_2 invoiceUnavailableEvent;
                // On success the booking can no longer be rated and takes the returned rating, or
                // 0.0f when the response is null. Both edits are skipped when rideData holds no
                // booking.
                if (exc == null) {
                    FentetixBooking booking = RentViewModel.this.rideData.d();
                    if (booking != null) {
                        booking.setCanRate(false);
                    }
                    FentetixBooking updatedBooking = RentViewModel.this.rideData.d();
                    if (updatedBooking != null) {
                        updatedBooking.setRating(fentetixRatingResponse == null ? 0.0f : fentetixRatingResponse.getRating());
                    }
                    y_2 rideLiveData = RentViewModel.this.rideData;
                    // After the in-place edits, rideData's current value is handed back to it
                    // through i.
                    rideLiveData.i(rideLiveData.getValue());
                    invoiceUnavailableEvent = RentViewModel.this.messageEvent;
                } else {
                    invoiceUnavailableEvent = RentViewModel.this.invoiceUnavailableEvent;
                }
                // Exactly one event is raised with TRUE: messageEvent on success, or the inherited
                // invoiceUnavailableEvent on error.
                invoiceUnavailableEvent.l(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            public RatingCallback() {
                // Arity 2 matches the response and error passed to S.
                super(2);
            }
        }

        FentetixProvider.instance.rateRide(i, false, ViewModelScope.getViewModelScope(this), getOrderId(), new RatingCallback());
    }

    public RentViewModel(FentetixBooking fentetixBooking) {
        super();
        this.ride = fentetixBooking;
        // canCancel comes from hasInvoice on the initial booking and is false for a null booking.
        // It is built once from that value, not mapped from rideData.
        this.canCancel = new y_2<>(Boolean.valueOf(fentetixBooking == null ? false : fentetixBooking.hasInvoice()));
        y_2<FentetixBooking> rideLiveData = new y_2<>(fentetixBooking);
        this.rideData = rideLiveData;
        this.hasDiscount = Transformations.map((LiveData) rideLiveData, DisplayTextMapper.IS_ERROR_STATE::apply);
        this.priceText = Transformations.map((LiveData) rideLiveData, RideFieldMapper.DRIVER_NAME::apply);
        this.messageEvent = new BooleanLiveData();
        this.plateText = Transformations.map((LiveData) rideLiveData, DisplayTextMapper.PAYMENT_FAILED_MESSAGE::apply);
        // noteText takes the booking's map URL, or an empty string when the booking or its URL is
        // null.
        String note = "";
        if (fentetixBooking != null) {
            String mapUrl = fentetixBooking.getMapUrl();
            if (mapUrl != null) {
                note = mapUrl;
            }
        }
        this.noteText = new y_2<>(note);
        this.isAvailable = Transformations.map((LiveData) rideLiveData, RideFieldMapper.IS_CANCELED::apply);
        this.statusText = Transformations.map((LiveData) rideLiveData, DisplayTextMapper.TIME_LABEL::apply);
        this.titleText = Transformations.map((LiveData) rideLiveData, RideFieldMapper.TIME_TEXT::apply);
        this.isRefreshing = Transformations.map((LiveData) rideLiveData, DisplayTextMapper.SUMMARY_TEXT::apply);
        this.durationText = Transformations.map((LiveData) rideLiveData, RideFieldMapper.DURATION_VALUE::apply);
        this.distanceText = Transformations.map((LiveData) rideLiveData, DisplayTextMapper.VISIBILITY_FLAG::apply);
        this.etaText = Transformations.map((LiveData) rideLiveData, RideFieldMapper.RATING_ICON::apply);
    }

    @Override
    public String getOrderId() {
        // Returns the booking id from ride, or an empty string when ride or its id is null.
        FentetixBooking fentetixBooking = this.ride;
        if (fentetixBooking != null) {
            String bookingId = fentetixBooking.getBookingId();
            return bookingId == null ? "" : bookingId;
        }
        return "";
    }

    @Override
    public RideInfo.RideType getInvoiceType() {
        return RideInfo.RideType.Rent;
    }

}
