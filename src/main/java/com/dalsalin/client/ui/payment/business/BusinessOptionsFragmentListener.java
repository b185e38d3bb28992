package com.dalsalin.client.ui.payment.business;

import app.payment.business.PaymentFormListener;

import expense.business.PaymentMethod;

/**
 * The business payment screen's host as its fragments see it: the payment method being set up,
 * and the form's validity besides the form callbacks.
 */
public interface BusinessOptionsFragmentListener extends PaymentFormListener {
    PaymentMethod getMethod();

    void onValidityChanged(boolean valid);
}
