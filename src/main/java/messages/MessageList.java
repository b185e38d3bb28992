package messages;

import java.util.List;

/** protobuf-lite's Internal.ProtobufList as the settings messages use it. */
public interface MessageList<E> extends List<E> {
    boolean isModifiable();

    MessageList<E> mutableCopyWithCapacity(int capacity);
}
