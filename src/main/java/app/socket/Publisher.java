/*
 * Suspending publish contract: sends one payload of type T to a topic at the given QoS.
 */
package app.socket;

import co.q_2;
import kotlin.Unit;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import kotlin.coroutines.Continuation;

public interface Publisher<T> {
    Object publish(T payload, String topic, MqttQos qos, Continuation<? super Unit> continuation);
}
