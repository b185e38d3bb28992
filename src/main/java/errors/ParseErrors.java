package errors;

import auth2.ResponseParseException;

/**
 * Builds the exception for a Firebase Auth response that failed to parse: the message names the
 * response type and the failure, the failure is the cause. The response text is left out of the
 * message, as it may carry tokens.
 */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static ResponseParseException create(Exception cause, String responseType, String json) {
        return new ResponseParseException("Failed to parse " + responseType + " response: " + cause.getMessage(), cause);
    }
}
