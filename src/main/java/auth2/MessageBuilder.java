package auth2;

/** protobuf-lite's GeneratedMessageLite.Builder as the auth messages' builders extend it. */
public class MessageBuilder<M, B> extends app.messages.BuilderBase<M, B> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
