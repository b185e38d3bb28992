/*
 * Sends a MessageReceipt for a chat message, carrying the message id and a timestamp, to the chat
 * event topic with QoS EXACTLY_ONCE.
 */
package app.booking

import android.os.SystemClock
import chat.ChatMessage
import chat.MessageReceipt
import time.ServerClock
import com.hivemq.client.mqtt.datatypes.MqttQos
import models.SocketEvent
import mqtt.MqttProvider
import topics.MqttTopics

suspend fun sendChatMessage(message: SocketEvent<ChatMessage>) {
    // Server-synchronized time when a sync happened, local wall clock otherwise
    val timestamp = if (ServerClock.syncElapsedRealtime == 0L) {
        System.currentTimeMillis()
    } else {
        // Zero means no sync happened; otherwise monotonic elapsed time since the sync is added to
        // the synced server time, e.g. 1000 plus 250 ms gives 1250.
        ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)
    }

    MessageReceipt(message.data.id, timestamp).let { sendMessage ->
        MqttProvider.placeholder.value.publish(sendMessage, MqttTopics.chatEvent.topic, MqttQos.EXACTLY_ONCE)
    }
}
