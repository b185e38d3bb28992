/*
 * Holds one MQTT 3 client that subclasses share and hands out its asynchronous view, asking the
 * client for that view again on every getAsyncClient call.
 */
package app.socket;

import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMqttProvider {
    public final Mqtt3Client client;

    public BaseMqttProvider(Mqtt3Client mqttClient) {
        this.client = mqttClient;
    }

    public final Mqtt3AsyncClient getAsyncClient() {
        Mqtt3AsyncClient async = this.client.toAsync();
        h1.c_2.g(async, "mqttClient.toAsync()");
        return async;
    }
}
