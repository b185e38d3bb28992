package h9;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a when over a row or view type meets a value it has no branch for (Kotlin's
 * NoWhenBranchMatchedException). The marker argument of the compiled constructor carries nothing.
 */
public class InvalidViewTypeException extends NoWhenBranchMatchedException {
    public InvalidViewTypeException(android.support.v4.media.b_2 marker) {
        super();
    }
}
