package dc;

import com.google.protobuf.ByteString;

/** protobuf-lite's ByteString as the cache messages' parseFrom takes it: bytes is the library's. */
public final class h_2 {
    public final ByteString bytes;

    public h_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
