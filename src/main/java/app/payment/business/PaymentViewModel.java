/*
 * Holds a single payment method in cart, which has no initial value, so reads return null until
 * something sets it.
 */
package app.payment.business;

import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;
import expense.business.PaymentMethod;

/**
 * View model holding a payment method.
 */
public final class PaymentViewModel extends BaseViewModel {
    
    public final MutableLiveData<PaymentMethod> cart = new MutableLiveData<>();

    public PaymentViewModel() {
        new MutableLiveData<>(Boolean.FALSE);
    }
}
