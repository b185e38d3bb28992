package app.booking.state;

import expense.business.FailedPayment;
import java.util.List;
import observable.ImageState;

/**
 * The failed payments (BookingUiState.options) under the name the rental select screen reads
 * before it reserves: any entry there must be settled first.
 */
public final class PaymentMethodsState {
    public static final ImageState<List<FailedPayment>> paymentMethods = BookingUiState.options;

    private PaymentMethodsState() {
    }
}
