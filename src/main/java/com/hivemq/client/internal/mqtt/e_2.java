/*
 * Turns each MQTT publish into a store update for one of four booking subscribers. The kind is
 * fixed when the consumer is built, and accept casts target to that kind's subscriber type, so the
 * two must be built as a matching pair. Each branch checks the topic, parses the payload into a
 * typed MqttMessage and dispatches an action built from it. A publish whose parse gives null, or a
 * message without a payload, dispatches nothing.
 */
package com.hivemq.client.internal.mqtt;

import android.util.Log;

import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;

import java.util.function.Consumer;

import app.booking.AckSubscriber;
import app.booking.BookingOfferSubscriber;
import app.booking.ErrorSubscriberLauncher;
import app.booking.ErrorsSubscriber;
import app.booking.NewChatSubscriber;
import app.booking.state.AddFleetItemAction;
import app.booking.state.UpdateDriverTimeAction;
import app.booking3.ChatMessage;
import app.ride.messages.ChatMessageAckResponse;
import app.ride.messages.MqttError;
import app.ride.messages.ReceivedChatMessage;
import app.ride.messages.VehicleOffer;
import fentetix.MqttMessage;

/**
 * The app's publish handlers for the booking subscribers that register this consumer (R8 merged
 * them into one class in this package). Each handler ignores publishes on other topics, like the
 * ones in app.dispatch.ConsumerDispatcher: 7 chat acknowledgements, 8 new chat messages, 9 booking
 * errors, 10 vehicle offers.
 */
public final class e_2 implements Consumer<Mqtt3Publish> {
    /**
     * Cast in accept to the type that kind names; a mismatched pair throws ClassCastException on
     * the first publish.
     */
    public final Object target;
    /**
     * Any value other than 7, 8 or 9 takes the default branch, which casts target to
     * BookingOfferSubscriber.
     */
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Mqtt3Publish publish) {
        // The topic is read once here and compared against a different field of the subscriber in
        // each branch.
        String topic = publish.getTopic().toString();
        switch (kind) {
            case 7: {
                AckSubscriber subscriber = (AckSubscriber) target;
                if (!subscriber.matchesTopic(topic, subscriber.subscribe)) return;
                MqttMessage<ChatMessageAckResponse> message = subscriber.parsePublish(publish, ChatMessageAckResponse.class);
                if (message != null && message.getPayload() != null) {
                    // The dispatcher took the message: it is sent at the acknowledgement's time (its delivery stamps receivedTs).
                    subscriber.publisher.dispatch(new UpdateDriverTimeAction(message.getPayload().getMessageId(), message.getTimestamp()));
                }
                return;
            }
            case 8: {
                NewChatSubscriber subscriber = (NewChatSubscriber) target;
                if (!subscriber.matchesTopic(topic, subscriber.topic)) return;
                MqttMessage<ReceivedChatMessage> message = subscriber.parsePublish(publish, ReceivedChatMessage.class);
                if (message != null && message.getPayload() != null) {
                    ReceivedChatMessage received = message.getPayload();
                    // The publish timestamp fills both time arguments, and the two other numeric
                    // arguments are zero, so the message's times come from the publish rather than
                    // from its payload.
                    ChatMessage chatMessage = new ChatMessage(received.getId(), received.getMessage(), message.getTimestamp(), message.getTimestamp(), 0L, received.getSource(), 0);
                    // The same chatStorage dispatches the action and is also carried inside it.
                    subscriber.chatStorage.dispatch(new AddFleetItemAction(chatMessage, subscriber.chatStorage));
                }
                return;
            }
            case 9: {
                ErrorsSubscriber subscriber = (ErrorsSubscriber) target;
                if (!subscriber.matchesTopic(topic, subscriber.topic)) return;
                MqttMessage<MqttError> message = subscriber.parsePublish(publish, MqttError.class);
                if (message != null && message.getPayload() != null) {
                    // The dispatched launcher carries both the subscriber and the error payload.
                    subscriber.actions.dispatch(new ErrorSubscriberLauncher(subscriber, message.getPayload()));
                }
                return;
            }
            default: {
                BookingOfferSubscriber subscriber = (BookingOfferSubscriber) target;
                if (!subscriber.matchesTopic(topic, subscriber.offerTopic)) return;
                // Unlike the other branches, a null message or payload is not skipped: the log
                // line is still written and prints null.
                MqttMessage<VehicleOffer> message = subscriber.parsePublish(publish, VehicleOffer.class);
                // No store keeps offers pushed during a search; they are only logged.
                Log.d("BookingOfferSubscriber", "offer=" + (message == null ? null : message.getPayload()));
            }
        }
    }
}
