package state;

import app.booking.state.BookingUiState;
import expense.business.FailedPayment;
import observable.ImageState;

import java.util.List;

/**
 * The failed payments the payment-failed screen follows: updates is BookingUiState.options.
 */
public final class PaymentFailureState {
    public static final PaymentFailureState INSTANCE = new PaymentFailureState();

    public static final ImageState<List<FailedPayment>> updates = BookingUiState.options;

    private PaymentFailureState() {
    }
}
