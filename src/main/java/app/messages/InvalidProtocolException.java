/*
 * A checked parse failure that callers can also catch as protobuf-lite's
 * InvalidProtocolBufferException, made from a description, from a wrapped IOException, or by
 * truncatedMessage.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

/** protobuf-lite's InvalidProtocolBufferException under the name the model collection uses. */
public class InvalidProtocolException extends InvalidProtocolBufferException {
    public InvalidProtocolException(String description) {
        super(description);
    }

    public InvalidProtocolException(java.io.IOException e) {
        super(e);
    }

    /**
     * Builds a new instance on each call, so each throw records its own stack trace.
     */
    public static InvalidProtocolException truncatedMessage() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message "
                + "misreported its own length.");
    }
}
