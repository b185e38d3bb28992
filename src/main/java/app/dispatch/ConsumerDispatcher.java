/*
 * Packs several consumer behaviors into one class, with kind choosing the branch that accept runs
 * against target. Kinds 0 through 5 forward each element to a HiveMQ builder or client: they add
 * user properties, subscriptions or topic filters, wrap an MQTT 5 publish as an MQTT 3 view for
 * another consumer, or unsubscribe. Kinds 6 and 7, and every other value, handle incoming MQTT 3
 * publishes: chat delivery receipts go to ChatStorage, driver positions go to an ActionDispatcher,
 * and booking statuses go to a main-dispatcher coroutine and the status cache. Nothing checks that
 * target has the type its branch casts to until accept runs.
 */
package app.dispatch;

import actions.ActionDispatcher;

import app.booking.BookingStatusSubscriber;
import app.booking.DefaultUnitAction;
import app.booking.DeliverySubscriber;
import app.booking.OrderStatusCoroutine;
import app.booking.StatusNotifier;
import app.booking.TrackSubscriber;
import app.booking3.Booking;


import com.google.gson.Gson;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImplBuilder;
import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscribeViewBuilder;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribeBuilder;
import com.hivemq.client.internal.mqtt.message.unsubscribe.mqtt3.Mqtt3UnsubscribeView;
import com.hivemq.client.internal.mqtt.message.unsubscribe.mqtt3.Mqtt3UnsubscribeViewBuilder;
import com.hivemq.client.internal.mqtt.message.publish.mqtt3.Mqtt3PublishView;
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3BlockingClientView;
import com.hivemq.client.mqtt.datatypes.MqttTopicFilter;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscription;
import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperty;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;
import com.dalsalin.client.business.android.ForegroundService;

import fentetix.MqttMessage;

import app.booking.state.DriverPositionAction;
import app.booking.state.DelayedAction;
import app.booking.state.PaymentStore;
import app.booking.state.UpdateFleetDriverAction;
import app.booking.state.ChatStorage;

import h1.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.Dispatchers;

import app.ride.messages.ChatMessageDelivered;
import app.ride.messages.DriverPosition;
import app.ride.messages.OrderStatus;

import tracking.TrackingState;
import android.util.Log;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConsumerDispatcher implements Consumer {

    // Selects which behaviour accept() performs on the target
    public final int kind;

    /**
     * Untyped, so a mismatch with kind only shows up as a ClassCastException on the first accept,
     * not at construction.
     */
    public final Object target;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Only the kind 7 branch assigns this; it stays null when parsing fails or the payload is
        // null.
        DriverPosition driverPosition = null;
        switch (kind) {
            case 0:
                {
                    ((MqttUserPropertiesImplBuilder) target).add((Mqtt5UserProperty) obj);
                    return;
                }
            case 1:
                {
                    ((Mqtt3SubscribeViewBuilder) target).addSubscription((Mqtt3Subscription) obj);
                    return;
                }
            case 2:
                {
                    ((MqttUnsubscribeBuilder) target).addTopicFilter((MqttTopicFilter) obj);
                    return;
                }
            case 3:
                {
                    ((Mqtt3UnsubscribeViewBuilder) target).addTopicFilter((MqttTopicFilter) obj);
                    return;
                }
            // Wrapping the MQTT 5 publish as an Mqtt3PublishView lets a consumer written for MQTT
            // 3 messages receive it.
            case 4:
                ((Consumer) target).accept(Mqtt3PublishView.of((Mqtt5Publish) obj));
                return;
            case 5:
                ((Mqtt3BlockingClientView) target).unsubscribe((Mqtt3UnsubscribeView) obj);
                return;
            case 6:
                {
                    DeliverySubscriber subscriber = (DeliverySubscriber) target;
                    Mqtt3Publish publish = (Mqtt3Publish) obj;
                    // Publishes whose topic does not match the subscriber's topic are dropped
                    // without parsing.
                    if (subscriber.matchesTopic(publish.getTopic().toString(), subscriber.topic)) {
                        // A null result means no ChatMessageDelivered message could be read, and
                        // nothing is stored.
                        MqttMessage message = subscriber.parsePublish(publish, ChatMessageDelivered.class);
                        if (message != null) {
                            ChatStorage storage = subscriber.chatStorage;
                            String id = ((ChatMessageDelivered) message.getPayload()).getId();
                            long timestamp = ((ChatMessageDelivered) message.getPayload()).getTimestamp();
                            // The receipt's id and timestamp go to the storage in an
                            // UpdateFleetDriverAction, which also holds the storage itself.
                            storage.dispatch(new UpdateFleetDriverAction(id, timestamp, storage));
                        }
                    }
                    return;
                }
            case 7:
                {
                    TrackSubscriber subscriber = (TrackSubscriber) target;
                    Mqtt3Publish publish = (Mqtt3Publish) obj;
                    if (subscriber.matchesTopic(publish.getTopic().toString(), subscriber.topic)) {
                        MqttMessage message = subscriber.parsePublish(publish, DriverPosition.class);
                        String topic = String.valueOf(publish.getTopic());
                        // Logged for every matching publish before the payload is checked, so
                        // failed parses still leave a line with the topic and current order id.
                        Log.d(subscriber.getClass().getSimpleName(), "driverPositionTopic=" + topic + "\norderId=" + String.valueOf(PaymentStore.orderId.getValue()));
                        if (message != null) {
                            driverPosition = (DriverPosition) message.getPayload();
                        }
                        if (driverPosition != null) {
                            // message cannot be null here, because driverPosition is only set from
                            // a non-null message.
                            long timestamp = message.getTimestamp();
                            // The comparison is strict: with a stored minimum of 1000, a message
                            // stamped 1000 is dropped and one stamped 1001 is dispatched.
                            Number number = (Long) TrackingState.minTimestamp.getValue();
                            // Without a stored timestamp no position is accepted
                            if (timestamp > (number == null ? Long.valueOf(Long.MAX_VALUE) : number).longValue()) {
                                ActionDispatcher dispatcher = subscriber.actions;
                                dispatcher.dispatch(new DriverPositionAction(driverPosition));
                                // The notification type switches to silent only when a position is
                                // actually dispatched.
                                ForegroundService.Companion.setNotificationType(ForegroundService.NotificationType.SilentNotification);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached for any kind other than 0 to 7, so an unexpected kind is treated as
                    // a booking-status subscriber.
                    BookingStatusSubscriber subscriber = (BookingStatusSubscriber) target;
                    Mqtt3Publish publish = (Mqtt3Publish) obj;
                    // Uses exact string equality with statusTopic, unlike the matchesTopic check
                    // in kinds 6 and 7.
                    if (Intrinsics.areEqual(publish.getTopic().toString(), subscriber.statusTopic)) {
                        MqttMessage message = subscriber.parsePublish(publish, OrderStatus.class);
                        Booking booking;
                        OrderStatus status;
                        // booking ends up null when parsing fails, the payload is null, or the
                        // status has no booking; each of these skips the work below.
                        if (message != null && (status = (OrderStatus) message.getPayload()) != null) {
                            booking = status.getBooking();
                        } else {
                            booking = null;
                        }
                        // Gson writes a null booking as "null", so every publish on the status
                        // topic is logged, including ones without a booking.
                        Log.d(subscriber.getClass().getSimpleName(), Intrinsics.stringPlus("booking=", new Gson().toJson(booking)));
                        if (booking != null) {
                            // Launched in GlobalScope on the main dispatcher, so the coroutine is
                            // tied to no screen's lifetime and is scheduled rather than run
                            // inline.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OrderStatusCoroutine(booking, subscriber, null));
                            DefaultUnitAction action = DefaultUnitAction.INSTANCE;
                            // The cache is reset before the zero-delay DelayedAction is dispatched
                            // to it, so this booking's StatusNotifier is queued after the reset.
                            subscriber.statusCache.reset();
                            ActionDispatcher dispatcher = subscriber.statusCache;
                            StatusNotifier notifier = new StatusNotifier(booking, subscriber, action);
                            dispatcher.dispatch(new DelayedAction(0L, notifier));
                        }
                    }
                    return;
                }
        }
    }
}
