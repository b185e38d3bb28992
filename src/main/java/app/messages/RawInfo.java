package app.messages;

import com.google.protobuf.MessageLite;

/**
 * protobuf-lite's RawMessageInfo as the messages build it (the runtime keeps that class
 * package-private): the default instance, the encoded field info and its objects. MessageBase hands
 * it to the runtime.
 */
public final class RawInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
