package dc;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo (package-private in the runtime) as the cache messages build it; w_2 hands it to the runtime. */
public final class c1_2 {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public c1_2(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
