package mqtt

import app.booking5.ChatAckPublisher
import app.booking5.PublisherHolder
import chat.MessageReceipt
import com.hivemq.client.mqtt.datatypes.MqttQos

/**
 * The chat receipts' publisher (placeholder), built once on the socket's client as
 * PublisherHolder.chatAckPublisher is: a receipt goes out on up/<booking>/chat/ack.
 */
object MqttProvider {
    val placeholder: Lazy<ReceiptPublisher> = lazy { ReceiptPublisher(PublisherHolder.chatAckPublisher.value as ChatAckPublisher) }

    class ReceiptPublisher(private val acks: ChatAckPublisher) {
        fun publish(receipt: MessageReceipt, bookingId: String?, qos: MqttQos): Any = acks.publishAck(receipt, bookingId, qos)
    }
}
