package app.messages;

import app.messages.BuilderBase;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * A model descriptor's metadata message (ModelDescriptor.getMetadata). The first commit names none of its fields, so its content travels as the message's
 * unknown fields (protobuf-lite keeps them).
 */
public final class Metadata extends MessageBase<Metadata, BuilderBase<Metadata, ?>> implements MessageDispatcher {
    private static final Metadata DEFAULT_INSTANCE = new Metadata();

    static {
        MessageBase.registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
    }

    public static Metadata getSharedInstance() {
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
                return new Metadata();
            case 4:
                return new BuilderBase<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
