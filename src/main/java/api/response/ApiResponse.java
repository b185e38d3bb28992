package api.response;

/**
 * Base of the API's JSON replies: an error reply carries a code and a message. The fields have no
 * Expose mark, so the API client's Gson (Expose only) leaves them to subclasses that declare their
 * own typed code/message; a plain Gson reads them from an error body.
 */
public class ApiResponse {
    private String code;
    private String message;
    private Object error;

    public Object getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public Object getError() {
        return error;
    }
}
