/*
 * Two-argument callback that receives a payment-method list and an exception. It wraps both,
 * together with the stored callback, in a new PaymentMethodsCoroutine and starts it through a0_2.x
 * in the given scope, passing cp.m_2.a. So the wrapped callback runs inside that coroutine rather
 * than directly in the caller.
 */
package app.payment;

import expense.business.PaymentMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PaymentMethodsLoadBlock extends Lambda implements Function2 {
    public final CoroutineScope scope;
    public final Function2<List<? extends PaymentMethod>, Exception, Unit> callback;

    @Override
    public Object invoke(Object methods, Object error) {
        List list = (List) methods;
        Exception exc = (Exception) error;
        // runs the callback on the main dispatcher
        androidx.compose.ui.platform.a0_2.x(this.scope, cp.m_2.a, null, new PaymentMethodsCoroutine(this.callback, list, exc, null), 2, null);
        return Unit.INSTANCE;
    }

    public PaymentMethodsLoadBlock(CoroutineScope scope, Function2<? super List<? extends PaymentMethod>, ? super Exception, Unit> callback) {
        super(2);
        this.scope = scope;
        this.callback = (Function2<List<? extends PaymentMethod>, Exception, Unit>) (Function2) callback;
    }
}
