package app.ui

import app.booking.state.PaymentStore
import app.booking5.RidePublishWrapper
import app.ride.messages.NewOrder
import com.hivemq.client.mqtt.datatypes.MqttQos

fun searchRide() {
    // Built from current PaymentStore values; selected options are always empty, and unset promo code,
    // timestamp and verification become "", 0 and false.
    val order = NewOrder(
        PaymentStore.cardSelection.value,
        PaymentStore.paymentNote.value,
        emptyList(),
        PaymentStore.selectedCardItem.value,
        PaymentStore.currentPaymentMethod.value?.toSummary(),
        PaymentStore.paymentOptions.value?.type,
        PaymentStore.promoCode.value ?: "",
        PaymentStore.timestamp.value ?: 0L,
        PaymentStore.isVerified.value ?: false
    )

    // QoS 2: the broker delivers the order once, without duplicates.
    val qos = MqttQos.EXACTLY_ONCE
    RidePublishWrapper.publisher.publish(order, qos)
}
