/*
 * Callback that runs with the client state after a disconnect completes: it logs success, then
 * reconnects and resubscribes through SocketProvider, passing IgnoreStateAction so the state from
 * that reconnect is not acted on.
 */
package app.socket;

import co.q_2;
import com.hivemq.client.mqtt.MqttClientState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.Log;

public final class DisconnectAction extends Lambda implements Function1 {
    /**
     * Read only to tag the log line with its class name.
     */
    public final SocketProvider provider;

    public DisconnectAction(SocketProvider socketProvider) {
        super(1);
        this.provider = socketProvider;
    }

    @Override
    public Object invoke(Object object) {
        h1.c_2.h((MqttClientState) object, "it");
        Log.d(provider.getClass().getSimpleName(), "disconnect successful");
        SocketProvider.INSTANCE.globalConnectAndSubscribe(IgnoreStateAction.instance);
        return q_2.a;
    }
}
