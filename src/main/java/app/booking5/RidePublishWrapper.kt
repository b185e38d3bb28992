/*
 * Publishes ride messages over the socket client: destination changes, ending or cancelling a
 * ride, and resending the last stored new order. Each publisher is built lazily through
 * SocketProvider.withClient and a factory, then cast to its publisher type. Every send uses QoS
 * EXACTLY_ONCE, and all but the new-order resend also pass the current card token from
 * PaymentStore.
 */
package app.booking5

import android.content.Context
import android.util.Log
import androidx.appcompat.widget.l_2
import com.dalsalin.client.App
import app.booking.state.PaymentStore
import app.ride.messages.CancelOrder
import app.ride.messages.ChangeDestination
import app.ride.messages.EndRide
import app.ride.messages.NewOrder
import app.socket.SocketProvider
import com.hivemq.client.mqtt.datatypes.MqttQos
import java.util.concurrent.Semaphore
import fentetix.Place

/**
 * ===== Wrapper con funciones directas =====
 */
object RidePublishWrapper {
    /**
     * Built on first access and then reused; the cast throws if the factory returns an object of
     * another type.
     */
    private val newOrderPublisher by lazy {
        SocketProvider.withClient { ServiceFactory.instance.invoke(it) as RequestPublisher }
    }

    /** The new-order publisher, under the name searchRide sends through. */
    val publisher: RequestPublisher
        get() = newOrderPublisher

    private val endRidePublisher by lazy {
        SocketProvider.withClient { HandlerFactory.instance.invoke(it) as EndPublisher }
    }

    private val cancelPublisher by lazy {
        SocketProvider.withClient { ListenerFactory.instance.invoke(it) as CancelPublisher }
    }

    private val statusPublisher by lazy {
        SocketProvider.withClient { SubscriberFactory.instance.invoke(it) as DestinationPublisher }
    }

    private val locationPublisher by lazy {
        SocketProvider.withClient { DispatcherFactory.instance.invoke(it) as PaymentMethodPublisher }
    }

    // ===== FUNCIONES DIRECTAS =====

    suspend fun changeDestination(destination: Place?) {
        // A null destination publishes nothing.
        destination?.let {
            statusPublisher.publishDestination(
                ChangeDestination(it),
                PaymentStore.cardToken.value,
                MqttQos.EXACTLY_ONCE
            )
        }
    }

    /**
     * Null minimumAmount counts as 0, so null or 0 sends a CancelOrder, while 500 sends an
     * EndRide; both carry the reason and the card token.
     */
    suspend fun endRide(reason: String) {
        Log.d("RidePublishWrapper", "ending ride with reason: $reason")
        // Con monto mínimo se finaliza el viaje; si no, se cancela la orden
        if ((PaymentStore.minimumAmount.value ?: 0L) > 0L) {
            val request = EndRide(reason)
            endRidePublisher.publishEnd(request, PaymentStore.cardToken.value, MqttQos.EXACTLY_ONCE)
        } else {
            val request = CancelOrder(reason)
            cancelPublisher.publishCancel(request, PaymentStore.cardToken.value, MqttQos.EXACTLY_ONCE)
        }
    }

    suspend fun retryNewOrder() {
        val lock = Semaphore(1)
        // Reads the payload stored under "last_booking_payload" as a NewOrder; if that read yields
        // null, nothing is published.
        val request = l_2(App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE)).r(
            "last_booking_payload",
            NewOrder::class.java
        )

        request?.let {
            // Unlike the other sends, this one passes no card token.
            newOrderPublisher.publishOrder(it, MqttQos.EXACTLY_ONCE)
        }
    }
}
