/*
 * Publishes the user's cross-sell decision, built from the pending payment method request's fleet
 * type and payment method, with the card token at QoS EXACTLY_ONCE. publishDefault sends it
 * through the lazily built reject publisher.
 */
package app.booking5

import app.booking.state.PaymentStore
import app.ride.messages.XSellDecision
import app.socket.SocketProvider
import app.socket.TypedMqttProvider
import com.hivemq.client.mqtt.datatypes.MqttQos

object XSellPublishWrapper {

    private val statusProvider by lazy {
        SocketProvider.withClient { XsellAcceptFactory.instance.invoke(it) as XsellAcceptPublisher }
    }

    private val targetProvider by lazy {
        SocketProvider.withClient { XsellRejectFactory.instance.invoke(it) as XsellRejectPublisher }
    }

    suspend fun publish(publisher: TypedMqttProvider<XSellDecision>) {
        // Nothing is published while paymentMethodRequest holds null.
        PaymentStore.paymentMethodRequest.value?.let {
            publisher.publish(
                XSellDecision(it.fleet.type, it.paymentMethod),
                PaymentStore.cardToken.value,
                MqttQos.EXACTLY_ONCE,
            )
        }
    }

    suspend fun publishDefault() {
        publish(targetProvider as TypedMqttProvider<XSellDecision>)
    }

}
