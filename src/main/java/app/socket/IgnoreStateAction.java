package app.socket;

import kotlin.Unit;
import com.hivemq.client.mqtt.MqttClientState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the client state and does nothing; used where no follow-up is needed.
 */
public final class IgnoreStateAction extends Lambda implements Function1 {
    public static final IgnoreStateAction instance = new IgnoreStateAction();

    public IgnoreStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((MqttClientState) object, "it");
        return Unit.INSTANCE;
    }
}
