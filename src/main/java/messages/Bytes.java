package messages;

import com.google.protobuf.ByteString;

/** A bytes field's value: protobuf's ByteString (final in the served runtime, so held). */
public final class Bytes {
    public static final Bytes EMPTY = new Bytes(ByteString.EMPTY);

    public final ByteString bytes;

    public Bytes(ByteString bytes) {
        this.bytes = bytes;
    }
}
