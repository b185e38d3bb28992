/*
 * Click handler for one payment-method row. It keeps the adapter and the method it was built with,
 * and on each click passes that method to the adapter listener's onRideSelected.
 */
package app.payment.methods;

import android.view.View;

import expense.business.PaymentMethod;

import h1.Intrinsics;

public final class RideClickListener implements View.OnClickListener {
    public final PaymentMethodsAdapter owner;
    public final PaymentMethod ride;

    public RideClickListener(PaymentMethodsAdapter paymentMethodsAdapter, PaymentMethod paymentMethod) {
        this.owner = paymentMethodsAdapter;
        this.ride = paymentMethod;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodsAdapter paymentMethodsAdapter = this.owner;
        PaymentMethod paymentMethod = this.ride;
        Intrinsics.checkNotNullParameter(paymentMethodsAdapter, "this$0");
        paymentMethodsAdapter.listener.onRideSelected(paymentMethod);
    }
}
