/*
 * Completion callback that accepts the client state after a connect and does nothing more with it;
 * DisconnectAction and ResetStateAction pass it when they reconnect and resubscribe.
 */
package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.MqttClientState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStateAction extends Lambda implements Function1 {
    public static final IgnoreStateAction instance = new IgnoreStateAction();

    public IgnoreStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        h1.c_2.h((MqttClientState) object, "it");
        return q_2.a;
    }
}
