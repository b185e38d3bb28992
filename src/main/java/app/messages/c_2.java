package app.messages;

import app.places.proto.Address;

/**
 * The builder R8 merged for several messages under the name it left: the number picks the message
 * whose default instance it starts from (as the messages' NEW_BUILDER answers pass it).
 */
@SuppressWarnings("rawtypes")
public class c_2 extends BuilderBase {
    @SuppressWarnings("unchecked")
    public c_2(int message) {
        super(defaultInstanceFor(message));
    }

    private static MessageBase<?, ?> defaultInstanceFor(int message) {
        switch (message) {
            case 18:
                return Address.getDefaultInstance();
            default:
                throw new IllegalArgumentException("no message " + message);
        }
    }
}
