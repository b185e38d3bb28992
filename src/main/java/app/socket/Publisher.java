package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import go.d_2;

/**
 * Returns Object so that the call can suspend through the continuation.
 */
public interface Publisher<T> {
    Object publish(T payload, String topic, MqttQos qos, d_2<? super q_2> continuation);
}
