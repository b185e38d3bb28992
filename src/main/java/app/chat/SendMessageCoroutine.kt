/*
 * Sends a chat message over MQTT. sendMessage wraps the message's text and id in a
 * ChatMessagePayload and publishes it with the current card token through the secondary publisher.
 * SendMessageCoroutine runs that same call as a coroutine block.
 */
package app.chat

import app.booking.state.PaymentStore
import app.booking3.ChatMessage
import app.booking5.ChatNewPublisher
import app.booking5.PublisherHolder
import app.ride.messages.ChatMessagePayload
import com.hivemq.client.mqtt.datatypes.MqttQos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The secondary publisher value is cast to ChatNewPublisher, so any other value makes the cast
 * fail. EXACTLY_ONCE requests MQTT's highest delivery guarantee.
 */
suspend fun sendMessage(chatMessage: ChatMessage) {
    val payload = ChatMessagePayload(chatMessage.text, chatMessage.messageId)

    (PublisherHolder.secondaryPublisher.value as ChatNewPublisher).publish(
        payload,
        PaymentStore.cardToken.value, MqttQos.EXACTLY_ONCE
    )
}

/**
 * sendMessage as the coroutine block the chat's send button launches
 * (`SendMessageCoroutine(message, null)`); the continuation argument is unused.
 */
class SendMessageCoroutine(private val chatMessage: ChatMessage, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendMessage(chatMessage)
}
