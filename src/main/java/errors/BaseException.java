package errors;

/** The app's base checked exception: a message, as the services' exceptions carry. */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
