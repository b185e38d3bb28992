/*
 * On each successful MQTT connection, clears SocketProvider's connecting flag and sets its lock
 * flag to true; DisconnectedListener clears that lock flag again for disconnects the user did not
 * start.
 */
package app.socket;

import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;

public final class ConnectedListener implements MqttClientConnectedListener {
    public static final ConnectedListener instance = new ConnectedListener();

    @Override
    public final void onConnected(MqttClientConnectedContext mqttClientConnectedContext) {
        SocketProvider.connecting.set(false);
        SocketProvider.lock.setFlag(true);
    }
}
