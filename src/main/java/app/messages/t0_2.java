package app.messages;

import app.messages.BuilderBase;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * A route response's route message (RouteResponse.getRoute), under the name R8 left; r is its default instance. The first commit names none of its fields, so its content travels as the message's
 * unknown fields (protobuf-lite keeps them).
 */
public final class t0_2 extends MessageBase<t0_2, BuilderBase<t0_2, ?>> implements MessageDispatcher {
    private static final t0_2 DEFAULT_INSTANCE = new t0_2();

    static {
        MessageBase.registerDefaultInstance(t0_2.class, DEFAULT_INSTANCE);
    }

    public static t0_2 r() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object param1, Object param2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new t0_2();
            case 4:
                return new BuilderBase<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
