package fentetix;

public final class InfoMessage {
    @qe.a_2 @qe.c_2("type")  private MessageType type;
    @qe.a_2 @qe.c_2("id")  private String id;
    @qe.a_2 @qe.c_2("title")  private String title;
    @qe.a_2 @qe.c_2("message")  private String message;
    @qe.a_2 @qe.c_2("url")  private String url;
    /**
     * A primitive boolean, so it reads as false unless set.
     */
    @qe.a_2 @qe.c_2("closable")  private boolean closable;

    public InfoMessage() {}
    public final String getId() { return this.id; }
    public final String getMessage() { return this.message; }
    public final String getUrl() { return this.url; }
    public final String getTitle() { return this.title; }
    public final boolean isClosable() { return this.closable; }
    public final MessageType getType() { return this.type; }
    /**
     * getValue returns the same string as each constant's annotation, for example
     * "invalid_payment" for InvalidPayment. Keep the two strings identical when adding a type.
     */
    public enum MessageType { @qe.a_2 @qe.c_2("invalid_payment") InvalidPayment("invalid_payment"), @qe.a_2 @qe.c_2("other") Other("other"); private final String value; MessageType(final String value) { this.value = value; } public final String getValue() { return value; } } 
}
