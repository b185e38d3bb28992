package app.messages;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo under the name R8 left; b2_2 hands it on as a RawInfo. */
public final class t3_2 {
    public final RawInfo info;

    public t3_2(MessageLite defaultInstance, String info, Object[] objects) {
        this.info = new RawInfo(defaultInstance, info, objects);
    }
}
