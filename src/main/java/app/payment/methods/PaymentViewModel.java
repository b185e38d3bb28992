package app.payment.methods;

import expense.business.PaymentMethod;

/**
 * The ride's payment method row as the booking summary binds it; all state and behaviour are
 * RideViewModel's.
 */
public final class PaymentViewModel extends RideViewModel {
    public PaymentViewModel(PaymentMethod paymentMethod) {
        super(paymentMethod);
    }
}
