package common;

/**
 * protobuf-lite's UninitializedMessageException under the name the model collection uses: thrown
 * for a parsed message that lacks required fields. The marker argument carries nothing.
 */
public class InvalidViewTypeException extends RuntimeException {
    public InvalidViewTypeException(android.support.v4.media.a_2 marker) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
