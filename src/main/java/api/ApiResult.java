package api;

/**
 * Outcome of an API call as the screens read it. Error is a failed call's reply: the message the
 * server sent to show the user.
 */
public final class ApiResult {

    private ApiResult() {
    }

    /** A reply that reports a failure, with the server's message (null when it sent none). */
    public abstract static class Error {
        public abstract String getMessage();
    }
}
