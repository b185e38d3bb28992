package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.MqttClientState;

public final class DisconnectAction extends oo.j_2 implements no.l_2 {
    public final SocketProvider provider;

    public DisconnectAction(SocketProvider socketProvider) {
        super(1);
        this.provider = socketProvider;
    }

    @Override
    public Object E(Object object) {
        h1.c_2.h((MqttClientState) object, "it");
        androidx.activity.k_2.x(provider, "disconnect successful");
        SocketProvider.INSTANCE.connectAndSubscribe(IgnoreStateAction.instance);
        return q_2.a;
    }
}
