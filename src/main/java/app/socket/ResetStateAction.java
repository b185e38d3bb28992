package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.MqttClientState;

public final class ResetStateAction extends oo.j_2 implements no.l_2 {
    public static final ResetStateAction instance = new ResetStateAction();

    public ResetStateAction() {
        super(1);
    }

    @Override
    public Object E(Object object) {
        h1.c_2.h((MqttClientState) object, "it");
        SocketProvider.tokenRefreshing.set(false);
        SocketProvider.INSTANCE.connectAndSubscribe(IgnoreStateAction.instance);
        return q_2.a;
    }
}
