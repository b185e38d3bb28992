package auth2;

import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * The request message RequestBuilder builds. The first commit names none of its fields, so its
 * content travels as the message's unknown fields (protobuf-lite keeps them).
 */
public final class RequestMessage extends MessageBase<RequestMessage, RequestBuilder> implements MessageDispatcher {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    static {
        MessageBase.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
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
                return new RequestMessage();
            case 4:
                return new RequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
