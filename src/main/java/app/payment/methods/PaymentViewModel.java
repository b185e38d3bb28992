package app.payment.methods;

import androidx.lifecycle.MutableLiveData;

import expense.business.PaymentMethod;

/**
 * The ride's payment method row as the booking summary binds it; all state and behaviour are
 * RideViewModel's.
 */
public final class PaymentViewModel extends RideViewModel {
    /** The row's payment method (currentRide), as the fleet screen hands the current one in. */
    public final MutableLiveData<PaymentMethod> userInput = currentRide;

    public PaymentViewModel(PaymentMethod paymentMethod) {
        super(paymentMethod);
    }
}
