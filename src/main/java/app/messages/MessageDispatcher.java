package app.messages;

/** protobuf-lite's MessageLiteOrBuilder under the name the first commit's messages implement. */
public interface MessageDispatcher extends com.google.protobuf.MessageLiteOrBuilder {
}
