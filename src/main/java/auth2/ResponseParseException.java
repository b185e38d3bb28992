package auth2;

/** Thrown when a Firebase Auth server response's JSON cannot be read. */
public class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
