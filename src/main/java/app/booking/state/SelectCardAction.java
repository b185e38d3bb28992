/*
 * Sets the chosen card as PaymentStore's current payment method and clears the business and crypto
 * types before it. The card may be null. onDone runs last.
 */
package app.booking.state;

import kotlin.Unit;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectCardAction extends Lambda implements Function0 {
    public final PaymentMethod card;
    public final Function0<Unit> onDone;

    public SelectCardAction(PaymentMethod paymentMethod, Function0<Unit> function0) {
        super(0);
        this.card = paymentMethod;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        PaymentStore.cryptoType.l(null);
        PaymentStore.businessType.l(null);
        PaymentStore.currentPaymentMethod.l(card);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
