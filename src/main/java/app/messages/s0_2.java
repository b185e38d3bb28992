package app.messages;

import app.messages.BuilderBase;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * A route response's link message (RouteResponse.getLinks), under the name R8 left. The first commit names none of its fields, so its content travels as the message's
 * unknown fields (protobuf-lite keeps them).
 */
public final class s0_2 extends MessageBase<s0_2, BuilderBase<s0_2, ?>> implements MessageDispatcher {
    private static final s0_2 DEFAULT_INSTANCE = new s0_2();

    static {
        MessageBase.registerDefaultInstance(s0_2.class, DEFAULT_INSTANCE);
    }

    public static s0_2 getDefaultInstance() {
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
                return new s0_2();
            case 4:
                return new BuilderBase<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
