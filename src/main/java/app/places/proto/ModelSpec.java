package app.places.proto;

import app.messages.BuilderBase;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * A model spec message (GeneratedWrapper's third message). The first commit names none of its fields, so its content travels as the message's
 * unknown fields (protobuf-lite keeps them).
 */
public final class ModelSpec extends MessageBase<ModelSpec, BuilderBase<ModelSpec, ?>> implements MessageDispatcher {
    private static final ModelSpec DEFAULT_INSTANCE = new ModelSpec();

    static {
        MessageBase.registerDefaultInstance(ModelSpec.class, DEFAULT_INSTANCE);
    }

    public static ModelSpec getDefaultInstance() {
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
                return new ModelSpec();
            case 4:
                return new BuilderBase<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
