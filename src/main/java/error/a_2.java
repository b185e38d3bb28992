package error;

/** ML Kit's MlKitException (an exception with an error code) under the name R8 left; see CodedException. */
public class a_2 extends CodedException {
    public a_2(String message, int code) {
        super(message, code);
    }

    public a_2(String message, int code, Throwable cause) {
        super(message, code, cause);
    }
}
