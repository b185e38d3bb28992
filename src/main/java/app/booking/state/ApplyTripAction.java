/*
 * Passes a rental trip's ids, timestamps, messages and payment webview to PaymentStore, and on a
 * null trip passes the empty values instead. A canceled trip also clears the last booking kept in
 * AppConfig.startupSettings. Afterwards the flow state is worked out again, unless the flow is
 * showing OPTIONS, and then onDone runs. BookingActions.applyTripState and its aliases dispatch
 * this action.
 */
package app.booking.state;

import api.response.StartupSettingsResponse;
import app.booking3.FareQuote;
import kotlin.Unit;
import app.flow.FlowController;
import app.flow.FlowState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.FentetixBooking;
import observable.ImageState;
import androidx.lifecycle.MutableLiveData;

/**
 * Applies a fentetix trip. A null trip resets every trip field to null or 0.
 */
public final class ApplyTripAction extends Lambda implements Function0 {
    public final FentetixBooking trip;
    public final Function0<Unit> onDone;

    public ApplyTripAction(FentetixBooking fentetixBooking, Function0<Unit> function0) {
        super(0);
        this.trip = fentetixBooking;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        androidx.lifecycle.y_2 bool;
        Object value;
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        // isSaving is set to TRUE before any check, so it is also set when the trip is ignored
        // below.
        PaymentStore.isSaving.setValue(Boolean.TRUE);
        FentetixBooking fentetixBooking = this.trip;
        FlowState.StateType stateType = null;
        // A canceled trip clears the last booking on the startup settings. setValue is then called
        // even when the response is null, so observers are notified either way.
        if ((fentetixBooking != null ? fentetixBooking.getStatus2() : null) == FentetixBooking.BookingStatus.Canceled) {
            AppConfig appConfig = AppConfig.INSTANCE;
            MutableLiveData<StartupSettingsResponse> startupSettings = AppConfig.startupSettings;
            StartupSettingsResponse response = startupSettings.getValue();
            if (response != null) {
                response.setLastUmobBooking(null);
            }
            startupSettings.setValue(response);
        }
        FentetixBooking fentetixBooking2 = this.trip;
        // An inactive trip that is not canceled, has no open webview and cannot be rated is
        // ignored. This returns before onDone and before the flow is worked out again, while a
        // canceled inactive trip still gets through.
        int active2 = fentetixBooking2 != null && !fentetixBooking2.isActive() ? 1 : 0;
        if (active2 != 0) {
            FentetixBooking fentetixBooking3 = this.trip;
            if ((fentetixBooking3 == null ? null : fentetixBooking3.getStatus2()) != FentetixBooking.BookingStatus.Canceled) {
                FareQuote payment = this.trip.getPayment();
                if ((payment != null ? payment.getWebviewOpen() : null) == null && !this.trip.isCanRate()) {
                    return Unit.INSTANCE;
                }
            }
        }
        FentetixBooking fentetixBooking4 = this.trip;
        if (fentetixBooking4 == null) {
            PaymentStore.cardNumber.l(null);
            PaymentStore.orderId.l(0L);
            PaymentStore.invoiceId.l(0L);
            PaymentStore.cardExpiryTime.l(0L);
            PaymentStore.receipt.l(null);
            PaymentStore.billingAddress.l(null);
            PaymentStore.walletInfo.l(null);
            PaymentStore.paymentError.l(null);
            PaymentStore.transactionTimestamp.l(0L);
            PaymentStore.defaultCard.l(null);
            // Each branch picks the holder and its value, and one call after the if-else applies
            // them. A null trip gives FALSE, and a real trip gives its isCanRate().
            bool = PaymentStore.isDefaultCardSet;
            value = Boolean.FALSE;
        } else {
            PaymentStore.cardNumber.l(fentetixBooking4.getBookingId());
            PaymentStore.orderId.l(this.trip.getReservedTs());
            PaymentStore.invoiceId.l(this.trip.getStartedTs());
            PaymentStore.cardExpiryTime.l(this.trip.getEndedTs());
            PaymentStore.billingAddress.l(this.trip.getVehicle2());
            PaymentStore.receipt.l(this.trip.getMessages());
            PaymentStore.walletInfo.l(this.trip.getSummary());
            PaymentStore.paymentError.l(this.trip.getPriceRate());
            PaymentStore.transactionTimestamp.l(this.trip.getCanceledTs());
            androidx.lifecycle.y_2 defaultCard = PaymentStore.defaultCard;
            FareQuote payment2 = this.trip.getPayment();
            defaultCard.l(payment2 != null ? payment2.getWebviewOpen() : null);
            bool = PaymentStore.isDefaultCardSet;
            value = this.trip.isCanRate();
        }
        bool.l(value);
        FlowController flowController = FlowController.INSTANCE;
        // A missing flow state leaves stateType null, which is not OPTIONS, so determineState
        // still runs.
        FlowState flowState = FlowController.stateLiveData.d();
        if (flowState != null) {
            stateType = flowState.getType();
        }
        if (stateType != FlowState.StateType.OPTIONS) {
            FlowController.determineState();
        }
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
