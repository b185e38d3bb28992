package app.messages;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder under the name the first commit uses. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BuilderBase<M, B> extends GeneratedMessageLite.Builder {
    public BuilderBase(M defaultInstance) {
        super((GeneratedMessageLite) defaultInstance);
    }
}
