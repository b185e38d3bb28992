/*
 * Entry points for choosing a payment method and for refreshing the methods from a server
 * response. A selection is dispatched as a SelectPaymentMethodAction, and a refresh runs as a
 * two-stage coroutine.
 */
package app.booking.state;

import api.response.PaymentMethods;
import kotlin.Unit;
import expense.business.PaymentMethod;
import h1.Intrinsics;
import java.util.List;
import actions.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PaymentMethodsUpdater extends ActionDispatcher {
    /**
     * BookingActions that SelectPaymentMethodAction reaches through $repository to record the
     * chosen card and dispatch the index.
     */
    public final BookingActions cache = new BookingActions();

    // Default-argument entry point: bit 2 of the mask drops the index; the callback is never passed on.
    public static void selectPaymentMethod(PaymentMethodsUpdater paymentMethodsUpdater, PaymentMethod paymentMethod, Integer num, Function1 function1, int mask) {
        Integer index = (mask & 2) != 0 ? null : num;
        paymentMethodsUpdater.dispatch(new SelectPaymentMethodAction(paymentMethod, paymentMethodsUpdater, index, null));
    }

    public final void applyPaymentMethod(PaymentMethod paymentMethod) {
        // Mask 2 has bit 2 set, so the index is always null here.
        selectPaymentMethod(this, paymentMethod, null, null, 2);
    }

    /** applyPaymentMethod under the name the fleet screen calls. */
    public final void cardBubbles(PaymentMethod paymentMethod) {
        applyPaymentMethod(paymentMethod);
    }

    public final void updatePaymentMethods(CoroutineScope coroutineScope, PaymentMethods paymentMethodsResponse, Function1<? super List<? extends PaymentMethod>, Unit> function1) {

        Intrinsics.checkNotNullParameter(coroutineScope, "scope");

        // Only the build stage runs on the IO dispatcher; the build job then launches the apply
        // stage on the main dispatcher in this same scope.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodsBuildJob(paymentMethodsResponse, function1, coroutineScope, null));
    }
}
