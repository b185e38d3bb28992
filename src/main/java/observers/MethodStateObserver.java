package observers;

import androidx.lifecycle.Observer;

import app.payment.methods.PaymentMethodsAdapter;
import expense.business.PaymentMethod;

/**
 * Watches the state of the crypto row's view model, which its "how it works" link raises: a
 * change asks the adapter's listener to explain the method (onErrorMessage, which opens the
 * crypto explanation screen). The value itself is not read, and a null method opens nothing.
 * kind is the id the adapter passes; this observer has the one branch.
 */
public final class MethodStateObserver implements Observer<Object> {
    public final PaymentMethodsAdapter adapter;
    public final PaymentMethod method;
    public final int kind;

    public MethodStateObserver(PaymentMethodsAdapter adapter, PaymentMethod method, int kind) {
        this.adapter = adapter;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (method != null) {
            adapter.listener.onErrorMessage(method.displayName());
        }
    }
}
