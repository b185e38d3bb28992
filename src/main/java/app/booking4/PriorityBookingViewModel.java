/*
 * Prepares the texts and flags of a priority-booking dialog from the shared PaymentStore values,
 * namely the selected offer's priority-ride options and the payment method. Title, message, fee
 * text and fee visibility are computed once in the constructor and do not follow later store
 * changes. Button text and switch visibility are mapped from the payment method as it changes.
 * onClick splits by payment type: cash fires clickEvent or errorEvent by sign-in state, and any
 * other type runs the booking check, then the payment check, handing PriorityBookingAction on as
 * the last step.
 */
package app.booking4;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.booking.state.PaymentStore;
import app.booking3.FleetOffer;
import app.camera.AppStrings;
import app.flow.FlowController;
import app.payment.AuthProvider;
import app.ride.pickup.PickupFieldMapper;
import app.ui.BooleanLiveData;
import app.ui.text.DisplayTextMapper;
import expense.business.PaymentMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import android.support.v4.media.d_2;

public final class PriorityBookingViewModel extends BookingViewModel {

    public final MutableLiveData<String> title;

    public final MutableLiveData<String> message;

    public final LiveData<String> feeText;

    public final LiveData<Boolean> feeVisible;

    public final LiveData<String> buttonText;

    public final MutableLiveData<Boolean> cashChecked;

    public final MutableLiveData<String> switchText;

    public final BooleanLiveData actionEvent;

    public final LiveData<Boolean> switchVisibility;

    public PriorityBookingViewModel() {
        String string = App.getInstance().getString(R.string.label_priority_booking);
        // Becomes true only on the non-cash path below, when the offer carries a priority amount.
        boolean feeShown = false;
        // The title is the label, a space, then the fee without prefix. For example, an amount of
        // 2.5 with symbol € gives the label followed by " 2.5 €"; with no priority amount the
        // title is the label and a trailing space.
        title = new MutableLiveData<>(string + " " + buildFeeText(false));
        StringBuilder builder = new StringBuilder();
        LiveData offerData = PaymentStore.selectedOffer;
        FleetOffer offer = (FleetOffer) offerData.getValue();
        Double fee = null;
        // A missing offer, options or priority ride leaves the message empty.
        if (offer != null) {
            FleetOffer.Options pricing = offer.getOptions();
            if (pricing != null) {
                FleetOffer.Options.PriorityRide priority = pricing.getPriorityRide();
                if (priority != null) {
                    String text = priority.getText();
                    // A blank offer text is treated as absent, so the payment-based fallback
                    // message is used instead.
                    if (text != null && StringsKt.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        builder.append(text);
                        builder.append("\n");
                    } else {
                        PaymentMethod method = PaymentStore.paymentMethod.getValue();
                        PaymentMethod.PaymentMethodType type = method == null ? null : method.getType();
                        // A missing payment method or type counts as Cash, so the card message
                        // appears only when a non-cash type is set.
                        int id = (type == null ? PaymentMethod.PaymentMethodType.Cash : type) == PaymentMethod.PaymentMethodType.Cash
                                ? R.string.message_priority_booking_cash
                                : R.string.message_priority_booking_card;
                        builder.append(App.getInstance().getString(id));
                        builder.append("\n");
                    }
                }
            }
        }
        // When not empty, the message ends in a newline, since both branches append one.
        message = new MutableLiveData<>(builder.toString());
        // The fee text has the fee label and ": " before the amount, e.g. "<fee label>: 2.5 €"; it
        // is empty when the offer has no priority amount.
        feeText = new MutableLiveData<>(buildFeeText(true));
        LiveData paymentData = PaymentStore.paymentMethod;
        PaymentMethod method = (PaymentMethod) paymentData.getValue();
        PaymentMethod.PaymentMethodType type = method == null ? null : method.getType();
        // The fee is shown only for non-cash payments; a cash payment keeps feeVisible false even
        // when the offer names an amount.
        if ((type == null ? PaymentMethod.PaymentMethodType.Cash : type) != PaymentMethod.PaymentMethodType.Cash) {
            FleetOffer currentOffer = (FleetOffer) offerData.getValue();
            if (currentOffer != null) {
                FleetOffer.Options pricing = currentOffer.getOptions();
                if (pricing != null) {
                    FleetOffer.Options.PriorityRide priority = pricing.getPriorityRide();
                    if (priority != null) {
                        fee = priority.getAmount();
                    }
                }
            }
            if (fee != null) {
                feeShown = true;
            }
        }
        feeVisible = new MutableLiveData<>(feeShown);
        // Recomputed from the payment method each time it changes while the text is observed.
        buttonText = Transformations.map((LiveData) paymentData, DisplayTextMapper.PAYMENT_BUTTON_TEXT::apply);
        // Starts false; nothing in this class sets it again.
        cashChecked = new MutableLiveData<>(Boolean.FALSE);
        switchText = new MutableLiveData<>(AppStrings.getString(R.string.message_priority_booking_switch_payment,
                "App.instance.getString(id)"));
        actionEvent = new BooleanLiveData();
        switchVisibility = Transformations.map((LiveData) paymentData, PickupFieldMapper.SWITCH_VISIBLE::apply);
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getTitle() {
        return title;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getMessage() {
        return message;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> getCashChecked() {
        return cashChecked;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getFeeText() {
        return feeText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> getFeeVisible() {
        return feeVisible;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getButtonText() {
        return buttonText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.String> getSwitchText() {
        return switchText;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> getSwitchVisible() {
        return switchVisibility;
    }

    @java.lang.Override()
    public void onClick(android.view.View v) {
        PaymentMethod method = PaymentStore.paymentMethod.getValue();
        PaymentMethod.PaymentMethodType type = method == null ? null : method.getType();
        // Uses the same Cash default as the constructor.
        PaymentMethod.PaymentMethodType current = type == null ? PaymentMethod.PaymentMethodType.Cash : type;
        switch (current) {
            case Cash:
                (AuthProvider.INSTANCE.isSignedIn() ? clickEvent : errorEvent).l(Boolean.TRUE);
                FlowController.INSTANCE.updateState();
                break;
            default:
                // runs the payment check once the booking check has passed
                final class PaymentCheckStep extends Lambda implements Function0 {
                    PaymentCheckStep() {
                        super(0);
                    }

                    @java.lang.Override()
                    public java.lang.Object invoke() {
                        // The view goes to PriorityBookingAction, which on invoke sets actionEvent
                        // and updates the flow state; when it runs depends on the payment check
                        // store.
                        getPaymentCheck().runVerified(true, new PriorityBookingAction(PriorityBookingViewModel.this, v));
                        return Unit.INSTANCE;
                    }
                }
                // On this path onClick neither fires an event nor updates the flow state itself;
                // both wait until the checks reach PriorityBookingAction.
                getBookingCheck().runChecked(true, new PaymentCheckStep());
                break;
        }
    }

    /**
     * Walks offer, options, priority ride and amount from the current selected offer, returning an
     * empty string at the first missing link.
     */
    public final java.lang.String buildFeeText(boolean includePrefix) {
        FleetOffer offer = PaymentStore.selectedOffer.getValue();
        String prefix = "";
        if (offer != null) {
            FleetOffer.Options pricing = offer.getOptions();
            if (pricing != null) {
                FleetOffer.Options.PriorityRide priority = pricing.getPriorityRide();
                if (priority != null) {
                    Number fee = priority.getAmount();
                    if (fee != null) {
                        // The pattern ##.## gives at most two fraction digits and no trailing
                        // zeros: 7.0 gives "7", 12.5 gives "12.5" and 3.456 gives "3.46".
                        double value = fee.doubleValue();
                        if (includePrefix) {
                            String string = App.getInstance().getString(R.string.label_fee);
                            prefix = Intrinsics.stringPlus(string, ": ");
                        }
                        // After the prefix come the formatted amount, a space and the currency
                        // symbol of the same options, e.g. "3.46 €".
                        return d_2.a(prefix)
                                .append((Object) new DecimalFormat("##.##").format(value)).append(' ')
                                .append((Object) offer.getOptions().getCurrencySymbol()).toString();
                    }
                }
            }
        }
        return "";
    }
}
