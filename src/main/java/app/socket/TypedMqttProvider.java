/*
 * Base for providers that own an MQTT 3 client and publish payloads of type T.
 */
package app.socket;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

public abstract class TypedMqttProvider<T> extends BaseMqttProvider implements Publisher<T> {
    public TypedMqttProvider(Mqtt3Client mqttClient) {
        super(mqttClient);
    }
}
