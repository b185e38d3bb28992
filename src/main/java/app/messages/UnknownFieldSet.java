package app.messages;

/** protobuf-lite's Internal.IntList as the model descriptor's repeated enum field names it. */
public interface UnknownFieldSet extends messages.MessageList<Integer> {
}
