/*
 * A builder for RequestMessage that starts from its default instance, and the BaseModel argument
 * is ignored.
 */
package auth2;

public final class RequestBuilder extends MessageBuilder<RequestMessage, RequestBuilder> {
    public RequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }

    public RequestBuilder(BaseModel model) {
        super(RequestMessage.getDefaultInstance());
    }
}
