package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.MqttClientState;

/**
 * Takes the client state and does nothing; used where no follow-up is needed.
 */
public final class IgnoreStateAction extends oo.j_2 implements no.l_2 {
    public static final IgnoreStateAction instance = new IgnoreStateAction();

    public IgnoreStateAction() {
        super(1);
    }

    @Override
    public Object E(Object object) {
        h1.c_2.h((MqttClientState) object, "it");
        return q_2.a;
    }
}
