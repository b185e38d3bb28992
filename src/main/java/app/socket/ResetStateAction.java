/*
 * Follow-up that runs with the client state after the disconnect started by ConnectErrorAction: it
 * clears the token-refresh flag set in DisconnectedListener, then reconnects and resubscribes,
 * ignoring the resulting state.
 */
package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.MqttClientState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function1 {
    public static final ResetStateAction instance = new ResetStateAction();

    public ResetStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        h1.c_2.h((MqttClientState) object, "it");
        SocketProvider.tokenRefreshing.set(false);
        SocketProvider.INSTANCE.globalConnectAndSubscribe(IgnoreStateAction.instance);
        return q_2.a;
    }
}
