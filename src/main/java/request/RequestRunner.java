package request;

import app.payment.CancelReservationKt;
import app.payment.FentetixProvider;
import fentetix.FentetixBooking;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the fentetix requests of the active-ride panel; each hands on to FentetixProvider.
 */
public final class RequestRunner {
    public static final RequestRunner INSTANCE = new RequestRunner();

    private RequestRunner() {
    }

    /**
     * Cancels the reservation (FentetixProvider.cancelReservation): the callback gets the updated
     * booking or the error, on the main thread.
     */
    public final Object cancelReservation(String reservationId, CoroutineScope scope,
                                          Function2<? super FentetixBooking, ? super Exception, Unit> callback,
                                          Continuation<? super Unit> continuation) {
        return CancelReservationKt.cancelReservation(FentetixProvider.INSTANCE, reservationId, scope, callback, continuation);
    }
}
