/*
 * Runs when PaymentMethodsUpdater dispatches it. It checks the method's type against the payment
 * methods of the fleet offer in PaymentStore.paymentOptions, then records the method through the
 * updater's BookingActions cache. It passes non-cash methods to CardState.selectedCard and finally
 * calls the optional callback.
 */
package app.booking.state;

import androidx.lifecycle.LiveData;
import app.booking3.FleetOffer;
import kotlin.Unit;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Selects a payment method, unless the current fleet offer does not accept its type.
public final class SelectPaymentMethodAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * $index is null whenever the updater's mask has bit 2 set.
     */
    public final Integer $index;
    public final PaymentMethod $paymentMethod;
    public final Function1<PaymentMethod, Unit> $onSelected;
    public final PaymentMethodsUpdater $repository;

    public SelectPaymentMethodAction(PaymentMethod paymentMethod, PaymentMethodsUpdater paymentMethodsUpdater, Integer num, Function1<? super PaymentMethod, Unit> function1) {
        super(0);
        this.$paymentMethod = paymentMethod;
        this.$repository = paymentMethodsUpdater;
        this.$index = num;
        this.$onSelected = (Function1<PaymentMethod, Unit>) function1;
    }

    @Override
    public Unit invoke() {
        PaymentMethod paymentMethod = this.$paymentMethod;
        // A null method does nothing, not even the callback.
        if (paymentMethod != null) {
            PaymentMethodsUpdater paymentMethodsUpdater = this.$repository;
            Integer num = this.$index;
            Function1 function1 = this.$onSelected;
            LiveData<FleetOffer> liveData = PaymentStore.paymentOptions;

            // With no fleet offer the type check and the cache steps are skipped, but selectedCard
            // and the callback still run.
            if (liveData.getValue() != null) {
                FleetOffer fleetOffer = (FleetOffer) liveData.getValue();
                if (fleetOffer != null) {
                    FleetOffer.Options options = fleetOffer.getOptions();
                    // Only an offer with options can reject a method; e.g. options listing only
                    // the card type's value reject a Cash method, which then reaches only the
                    // callback.
                    if (options != null && !options.getPaymentMethods().contains(paymentMethod.getType().getValue())) {
                        if (function1 != null) {
                            function1.invoke(this.$paymentMethod);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }
                paymentMethodsUpdater.cache.selectCard(paymentMethod, null);
                paymentMethodsUpdater.cache.dispatch(new FieldDescriptor(num));
            }
            // Cash is never passed to selectedCard, the same rule PaymentMethodsApplyJob applies
            // to the default.
            if (paymentMethod.getType() != PaymentMethod.PaymentMethodType.Cash) {
                CardState.selectedCard.l(paymentMethod);
            }
            if (function1 != null) {
                function1.invoke(paymentMethod);
            }
        }
        return Unit.INSTANCE;
    }
}
