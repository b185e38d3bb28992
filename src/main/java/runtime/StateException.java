/*
 * IllegalStateException that keeps a required non-null message in its own field and returns it
 * from getMessage.
 */
package runtime;

import intrinsics.Intrinsics;

public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
