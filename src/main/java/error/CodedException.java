package error;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Subclass of {@link Exception} with an error code.
 */
public class CodedException extends Exception {

    public final int code;

    /**
     * Constructs the coded exception.
     *
     * @param message error message.
     * @param code the error code.
     */
    public CodedException(@RecentlyNonNull String message, int code) {
        super(message);

        // This check runs after super because the superclass call must come first, so an empty
        // message is rejected only after the exception is built.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        this.code = code;
    }

    /**
     * Constructs the coded exception.
     *
     * @param message error message.
     * @param code the error code.
     * @param cause the error cause.
     */
    public CodedException(@RecentlyNonNull String message, int code, Throwable cause) {
        super(message, cause);

        // Same empty-message check as the two-argument constructor; the cause may be null.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        this.code = code;
    }

}
