package app.ui

import app.booking.state.PaymentStore
import app.booking5.RidePublishWrapper
import app.ride.messages.NewOrder
import com.hivemq.client.mqtt.datatypes.MqttQos

fun searchRide() {
    // Built from current PaymentStore values; stops are always empty, and unset promo code,
    // timestamp and verification become "", 0 and false.
    val order = NewOrder(
        paymentSelection = PaymentStore.cardSelection.value,
        note = PaymentStore.paymentNote.value,
        stops = emptyList(),
        destination = PaymentStore.selectedCardItem.value,
        paymentSummary = PaymentStore.currentPaymentMethod.value?.toSummary(),
        rideType = PaymentStore.paymentOptions.value?.type,
        rid = PaymentStore.promoCode.value ?: "",
        ts = PaymentStore.timestamp.value ?: 0L,
        isVerified = PaymentStore.isVerified.value ?: false
    )

    // QoS 2: the broker delivers the order once, without duplicates.
    val qos = MqttQos.EXACTLY_ONCE
    RidePublishWrapper.publisher.publish(order, qos)
}
