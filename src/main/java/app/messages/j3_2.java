package app.messages;

/** protobuf-lite's MessageLiteOrBuilder under the name R8 left. */
public interface j3_2 extends MessageDispatcher {
}
