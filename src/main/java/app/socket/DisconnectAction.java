package app.socket;

import kotlin.Unit;
import com.hivemq.client.mqtt.MqttClientState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisconnectAction extends Lambda implements Function1 {
    public final SocketProvider provider;

    public DisconnectAction(SocketProvider socketProvider) {
        super(1);
        this.provider = socketProvider;
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((MqttClientState) object, "it");
        androidx.activity.k_2.x(provider, "disconnect successful");
        SocketProvider.INSTANCE.connectAndSubscribe(IgnoreStateAction.instance);
        return Unit.INSTANCE;
    }
}
