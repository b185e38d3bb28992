package app.booking.state;

import api.response.OrderResponse;
import observable.ImageState;

/**
 * Holds the passenger's current order. restateRide leaves the flow alone while that order has an
 * active ride.
 */
public final class OrderStore {
    public static final OrderStore INSTANCE = new OrderStore();

    /** Null until an order is known. */
    public static final ImageState<OrderResponse> currentOrder = new ImageState<>();

    /** The chosen destination, null while none is set (PaymentStore.selectedCardItem). */
    public static final state.ImageState<fentetix.Place> destination = PaymentStore.selectedCardItem;

    private OrderStore() {
    }
}
