package messages;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder under the name the settings messages use. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageBuilder<M, B> extends GeneratedMessageLite.Builder {
    public MessageBuilder(M defaultInstance) {
        super((GeneratedMessageLite) defaultInstance);
    }
}
