/*
 * Zero-argument function that reports whether card payment may be offered, based on the payment
 * options PaymentStore currently holds. It returns Boolean.TRUE when no options are loaded, and
 * otherwise whether the offer's allowed-method list contains the card type's value.
 */
package app.payment.methods;

import androidx.lifecycle.LiveData;

import app.booking.state.PaymentStore;
import app.booking3.FleetOffer;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CardEnabledCheck extends Lambda implements Function0 {
    /**
     * Shared instance with no state; the adapter wraps it in a lazy value, so the check runs once
     * per adapter.
     */
    public static final CardEnabledCheck INSTANCE = new CardEnabledCheck();

    public CardEnabledCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.instance;
        LiveData paymentOptions = PaymentStore.paymentOptions;
        Boolean result;
        if (paymentOptions.getValue() == null) {
            result = Boolean.TRUE;
        } else {
            FleetOffer offer = (FleetOffer) paymentOptions.getValue();
            boolean cardAllowed = false;
            // A missing payment info or allowed-method list counts as card not allowed, unlike
            // missing options as a whole, which count as allowed.
            if (offer != null) {
                FleetOffer.PaymentInfo paymentInfo = offer.getPaymentInfo();
                if (paymentInfo != null) {
                    List<String> allowedMethods = paymentInfo.getAllowedMethods();
                    if (allowedMethods != null) {
                        cardAllowed = allowedMethods.contains(PaymentMethod.PaymentMethodType.Card.getValue());
                    }
                }
            }
            result = cardAllowed;
        }
        return result;
    }
}
