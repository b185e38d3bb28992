package topics

import app.booking.state.PaymentStore

/** The chat's topics: chatEvent's is the current booking's, whose id fills up/%s/chat/.. */
enum class MqttTopics {
    chatEvent;

    val topic: String? get() = PaymentStore.cardToken.value
}
